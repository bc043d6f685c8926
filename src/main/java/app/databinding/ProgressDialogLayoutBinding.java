/*
 * Inflates the loading dialog's layout with no parent and keeps just its root view, which getRoot
 * hands to whatever shows it; this binding looks up no inner views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

/** Binding of progress_dialog_layout: the loading dialog's spinner. */
public final class ProgressDialogLayoutBinding implements ViewBinding {
    private final View root;

    private ProgressDialogLayoutBinding(View root) {
        this.root = root;
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater) {
        return new ProgressDialogLayoutBinding(inflater.inflate(R.layout.progress_dialog_layout, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
