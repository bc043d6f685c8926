/*
 * Supplies one image page per entry in imageNames to a view pager. Each page is a
 * ResourceImageFragment whose ARG_IMAGE argument holds the full URL that the base URL wrapper
 * builds from that name. The list starts empty, and the page count follows its size.
 */
package search.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.network.BaseUrlWrapper;
import app.ui.ResourceImageFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {

    public final BaseUrlWrapper baseUrlWrapper;

    public final List<String> imageNames = new ArrayList();

    public ImagePagerAdapter(BaseUrlWrapper baseUrlWrapper, FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(baseUrlWrapper, "baseUrlWrapper");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.baseUrlWrapper = baseUrlWrapper;
    }

    @Override
    public int getCount() {
        return this.imageNames.size();
    }

    @Override // FragmentStatePagerAdapter
    public Fragment getItem(int i2) {
        BaseUrlWrapper baseUrlWrapper = this.baseUrlWrapper;
        String str = this.imageNames.get(i2);
        Intrinsics.checkNotNullParameter(baseUrlWrapper, "baseUrlWrapper");
        Intrinsics.checkNotNullParameter(str, "imageName");
        Fragment resourceImageFragment = new ResourceImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_IMAGE", baseUrlWrapper.getImageUrl(str));
        resourceImageFragment.setArguments(bundle);
        return resourceImageFragment;
    }
}
