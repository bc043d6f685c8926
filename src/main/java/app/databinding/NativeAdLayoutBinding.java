/*
 * Holds the ad row's outer frame and its inner frame, both passed in already found; NativeAdBinder
 * clears root and adds the chosen ad view to it.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of native_ad_layout: the ad row's frame. */
public final class NativeAdLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout layout;

    public NativeAdLayoutBinding(FrameLayout root, FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
