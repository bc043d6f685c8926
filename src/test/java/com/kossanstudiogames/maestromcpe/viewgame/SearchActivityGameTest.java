/*
 * Robolectric tests of SearchActivityGame and its list classes against the local BackendServer,
 * whose catalogue holds eight resources. setUp runs MainActivity first and waits for the tab
 * config it stores, because the search screen's pager reads that config in onCreate. start waits
 * until the results adapter holds all eight items. search types a query, clicks search and waits
 * until the list holds between one and seven items, and row waits for a bound view holder at a
 * position. The tests cover tab order, query results and the empty row, swipe refresh, opening
 * free and locked items (including a Unity reward) and the adapter's diff rules.
 */
package com.kossanstudiogames.maestromcpe.viewgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ConfigPrefs;
import app.ui.RefreshListener;
import app.ui.list.items.SearchItem;
import app.ui.tabs.TabFragment;

import backend.BackendServer;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.modelGame.Resource;
import com.kossanstudiogames.maestromcpe.modelGame.TabConfig;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import search.list.SearchResultsAdapter;
import search.list.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityGameTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
        // the launcher stores the config first
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idleUntil(() -> new ConfigPrefs(app).getTabConfig() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchActivityGame start() throws Exception {
        SearchActivityGame activity = Robolectric.buildActivity(SearchActivityGame.class).setup().get();
        // idleUntil gives up after ten seconds without failing, so a catalogue that never loads
        // fails in later assertions.
        Screens.idleUntil(() -> activity.searchAdapter.getItemCount() == 8);
        return activity;
    }

    private SearchActivityGame search(SearchActivityGame activity, String query) throws Exception {
        activity.binding.etSearch.setText(query);
        activity.binding.btnSearch.performClick();
        // A count from one to seven tells a filtered result apart from the full list of eight.
        Screens.idleUntil(() -> activity.searchAdapter.snapshot().size() > 0
                && activity.searchAdapter.snapshot().size() < 8);
        return activity;
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // A view holder exists only after a layout pass, so this waits for one at the position.
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tabsFollowTheConfigInFixedOrderAndListTheirCategory() throws Exception {
        // The activity is only built, not set up; it is used for its fragment manager alone.
        androidx.fragment.app.FragmentManager fm = Robolectric.buildActivity(SearchActivityGame.class).get().getSupportFragmentManager();
        // With the first flag false, Maps is left out and the other tabs keep their fixed order.
        assertEquals(Arrays.asList("Addons", "Texture", "Skins"), new TabPagerAdapter(fm, new TabConfig(false, true, true, true)).titles);
        // A null config gives no tabs at all.
        assertEquals(0, new TabPagerAdapter(fm, null).getCount());

        SearchActivityGame activity = start();
        TabPagerAdapter tabs = (TabPagerAdapter) activity.binding.viewPager.getAdapter();
        // The stored config turns on all four tabs, in the same fixed order.
        assertEquals(Arrays.asList("Maps", "Addons", "Texture", "Skins"), tabs.titles);
        TabFragment maps = (TabFragment) tabs.getItem(0);
        // The Maps tab holds three items: two maps and an ad row.
        Screens.idleUntil(() -> maps.adapter.getItemCount() == 3);
        assertEquals(Arrays.asList("Castle Map", "Sky Island"), Arrays.asList(
                ((SearchItem.ResourceItem) maps.adapter.snapshot().get(0)).dto.getName(),
                ((SearchItem.ResourceItem) maps.adapter.snapshot().get(1)).dto.getName()));
        // the native ad row: its layouts are inflated and the failed load only logs
        assertEquals(SearchItem.AdItem.INSTANCE, maps.adapter.snapshot().get(2));
        // The ad row uses view type 2.
        assertEquals(2, maps.adapter.getItemViewType(2));
        // The holder is created and bound by hand, so the ad layouts are inflated even though the
        // row is off screen.
        RecyclerView.ViewHolder ad = maps.adapter.createViewHolder((RecyclerView) maps.getView(), 2);
        maps.adapter.bindViewHolder(ad, 2);
        Screens.idleUntil(() -> !ShadowLog.getLogsForTag("native ad").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("native ad").isEmpty());
    }

    @Test
    public void searchShowsMatchingRowsOrTheEmptyRow() throws Exception {
        SearchActivityGame activity = search(start(), "zombie");
        // Only one catalogue item matches "zombie".
        assertEquals(1, activity.searchAdapter.getItemCount());
        RecyclerView.ViewHolder holder = row(activity.binding.rvItem, 0);
        assertEquals("Zombie Addon", ((TextView) holder.itemView.findViewById(com.kossanstudiogames.modminecraft.maestromcpe.R.id.tvName)).getText().toString());
        // The row's checkbox shows the item's category as its text.
        assertEquals("Addons", ((CheckBox) holder.itemView.findViewById(com.kossanstudiogames.modminecraft.maestromcpe.R.id.checkbox)).getText().toString());
        // The refresh spinner is off once results have arrived.
        assertFalse(activity.binding.swrItem.isRefreshing());

        activity.binding.etSearch.setText("no such thing");
        // IME_ACTION_SEARCH goes through the editor action listener instead of the button.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match leaves a single LoadingItem row, of view type 3.
        Screens.idleUntil(() -> activity.searchAdapter.snapshot().contains(SearchItem.LoadingItem.INSTANCE));
        assertEquals(1, activity.searchAdapter.getItemCount());
        assertEquals(3, activity.searchAdapter.getItemViewType(0));
        // Waits until the empty row has been laid out and bound.
        row(activity.binding.rvItem, 0);
    }

    @Test
    public void swipeReloadsTheCatalogueAndRerunsTheQuery() throws Exception {
        SearchActivityGame activity = search(start(), "castle");
        // Emptying the stored catalogue makes the count of eight below possible only after the
        // refresh has reloaded it.
        new app.prefs.PagePrefs(app).saveResources("[]");
        new RefreshListener(activity).onRefresh();
        // The refresh fetches all eight resources from the server again.
        Screens.idleUntil(() -> new app.prefs.PagePrefs(app).searchResources("").size() == 8);
        // After the reload, the earlier "castle" query runs again and gives one row.
        Screens.idleUntil(() -> activity.searchAdapter.getItemCount() == 1);
        assertEquals("Castle Map", ((SearchItem.ResourceItem) activity.searchAdapter.snapshot().get(0)).dto.getName());
    }

    @Test
    public void freeItemOpensItsDetail() throws Exception {
        SearchActivityGame activity = search(start(), "castle");
        row(activity.binding.rvItem, 0).itemView.performClick();
        Screens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivityGame.class.getName(), detail.getComponent().getClassName());
        // The resource travels as the serializable extra "resource".
        assertEquals("Castle Map", ((Resource) detail.getSerializableExtra("resource")).getName());
    }

    @Test
    public void lockedItemAsksForTheAdAndUnlocksWhenRewarded() throws Exception {
        SearchActivityGame activity = search(start(), "sky");
        row(activity.binding.rvItem, 0).itemView.performClick();
        // A locked item asks for an ad in a dialog instead of opening.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please watch an ad to unlock this item.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button watch = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Watch", watch.getText().toString());
        watch.performClick();
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // With no fill, the rewarded ad fails and a toast asks the user to try again.
        assertEquals("Something happened, please try again.", ShadowToast.getTextOfLatestToast());

        // With the static fill flag set, the same steps now end in a reward.
        g.e.b.c.a.f0.b.fill = true;
        row(activity.binding.rvItem, 0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Sky Island is unlocked", ShadowToast.getTextOfLatestToast());
        // The unlock is stored as UNLOCKED_ plus the id in page_pref; Sky Island has id 2, hence
        // UNLOCKED_2.
        assertTrue(app.getSharedPreferences("page_pref", Context.MODE_PRIVATE).getBoolean("UNLOCKED_2", false));
        assertEquals(DetailActivityGame.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unityRewardUnlocksTheSelectedItem() throws Exception {
        // This rule routes the rewarded ad to Unity.
        new ConfigPrefs(app).spe.putString("AD_RULE", "{\"rewardBackup\":\"Unity\"}").commit();
        SearchActivityGame activity = search(start(), "ninja");
        // The static ready flag is reset in finally, so a failure here cannot leave it on for
        // later tests.
        com.unity3d.ads.UnityAds.ready = true;
        try {
            row(activity.binding.rvItem, 0).itemView.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            com.unity3d.ads.UnityAds.ready = false;
        }
        // Ninja Skin has id 8, so its unlock is stored as UNLOCKED_8.
        assertTrue(app.getSharedPreferences("page_pref", Context.MODE_PRIVATE).getBoolean("UNLOCKED_8", false));
        // The Unity listener set in SearchActivityGame.onCreate unlocks the item, and the
        // resulting event opens its detail.
        assertEquals("Ninja Skin", ((Resource) shadowOf(activity).getNextStartedActivity().getSerializableExtra("resource")).getName());
    }

    @Test
    public void diffRuleMatchesByIdAndUnlockAndViewTypesByKind() {
        // The two DTOs differ only in their last argument.
        RawResourceDto locked = new RawResourceDto(Arrays.asList("a.png"), null, 1, true, "A", Arrays.asList("a.zip"),
                null, 1, "Maps", null, null, false, false);
        RawResourceDto unlocked = new RawResourceDto(Arrays.asList("a.png"), null, 1, true, "A", Arrays.asList("a.zip"),
                null, 1, "Maps", null, null, false, true);
        SearchResultsAdapter.DiffCallback diff = SearchResultsAdapter.DIFF_CALLBACK;
        SearchItem a = new SearchItem.ResourceItem(locked, true);
        // Items with the same DTO count as the same even when their second flag differs.
        assertTrue(diff.areItemsTheSame(a, new SearchItem.ResourceItem(locked, false)));
        // Changing only the DTO's last flag makes the items count as different.
        assertFalse(diff.areItemsTheSame(a, new SearchItem.ResourceItem(unlocked, true)));
        assertTrue(diff.areContentsTheSame(SearchItem.AdItem.INSTANCE, SearchItem.AdItem.INSTANCE));
        assertFalse(diff.areItemsTheSame(SearchItem.AdItem.INSTANCE, a));
        // A LoadingItem never equals itself, so each new loading row is treated as a new item.
        assertFalse(diff.areItemsTheSame(SearchItem.LoadingItem.INSTANCE, SearchItem.LoadingItem.INSTANCE));
    }
}
