/*
 * Builds the tab pages of a pager from a tab configuration: each enabled category adds its
 * fragment and title to the parallel tabs and titles lists, and the pager reads its count, pages
 * and titles from them by index. A null configuration leaves both lists empty, giving zero tabs.
 * All four tab fragments are created with the adapter, whether they are enabled or not.
 */
package search.list;

import androidx.fragment.app.Fragment;

import com.kossanstudiogames.maestromcpe.modelGame.TabConfig;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.tabs.AddOnsTabFragment;
import app.ui.tabs.MapsTabFragment;
import app.ui.tabs.SkinsTabFragment;
import app.ui.tabs.TabFragment;
import app.ui.tabs.TexturesTabFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<TabFragment> allTabs = kotlin.collections.CollectionsKt.listOf(new MapsTabFragment(), new SkinsTabFragment(), new AddOnsTabFragment(), new TexturesTabFragment());

    /**
     * Titles share indexes with allTabs: 0 maps, 1 skins, 2 add-ons, 3 textures.
     */
    public final List<String> allTitles = kotlin.collections.CollectionsKt.listOf("Maps", "Skins", "Addons", "Texture");

    public final List<Fragment> tabs = new ArrayList();

    public final List<String> titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm, TabConfig tabConfig) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        if (tabConfig != null) {
            // Tabs are added in the order maps, add-ons, textures, skins, not in the order of
            // allTabs; with maps and skins enabled, the pager shows Maps at position 0 and Skins
            // at position 1.
            if (tabConfig.isActiveMaps()) {
                ((ArrayList) this.tabs).add(this.allTabs.get(0));
                ((ArrayList) this.titles).add(this.allTitles.get(0));
            }
            if (tabConfig.isActiveAddOns()) {
                ((ArrayList) this.tabs).add(this.allTabs.get(2));
                ((ArrayList) this.titles).add(this.allTitles.get(2));
            }
            if (tabConfig.isActiveTextures()) {
                ((ArrayList) this.tabs).add(this.allTabs.get(3));
                ((ArrayList) this.titles).add(this.allTitles.get(3));
            }
            if (tabConfig.isActiveSkins()) {
                ((ArrayList) this.tabs).add(this.allTabs.get(1));
                ((ArrayList) this.titles).add(this.allTitles.get(1));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int i2) {
        return this.tabs.get(i2);
    }

    @Override
    public CharSequence getPageTitle(int i2) {
        return this.titles.get(i2);
    }
}
