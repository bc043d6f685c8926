/*
 * Inflates the small native ad layout, whose root is itself the TextView kept here; NativeAdBinder
 * puts that root into the ad row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

/** Binding of ad_unified_small: the small native ad layout, its headline. */
public final class AdUnifiedSmallBinding implements ViewBinding {
    public final TextView root;

    private AdUnifiedSmallBinding(TextView root) {
        this.root = root;
    }

    public static AdUnifiedSmallBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a TextView; any other root type throws
        // ClassCastException here.
        return new AdUnifiedSmallBinding((TextView) inflater.inflate(R.layout.ad_unified_small, null, false));
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
