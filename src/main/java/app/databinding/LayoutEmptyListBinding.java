/*
 * Holds the empty-list placeholder's root and its Lottie animation view; it inflates nothing, so
 * whoever builds it passes views already found.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout_empty_list.
 */
public final class LayoutEmptyListBinding {
    public final LinearLayout root;
    public final LottieAnimationView animationView;

    public LayoutEmptyListBinding(LinearLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }
}
