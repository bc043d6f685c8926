/*
 * Wraps a view already inflated elsewhere as the medium native ad layout; bind casts it to
 * TextView, so a view of any other type fails there with a ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of ad_unified: the medium native ad layout, its headline. */
public final class AdUnifiedBinding implements ViewBinding {
    public final TextView root;

    private AdUnifiedBinding(TextView root) {
        this.root = root;
    }

    public static AdUnifiedBinding bind(View view) {
        return new AdUnifiedBinding((TextView) view);
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
