/*
 * Dialog fragment that shows the progress layout and, once its view exists, makes itself and its
 * dialog non-cancelable, so back presses and outside taps cannot dismiss it and the code that
 * shows it must dismiss it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ProgressDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {
    public ProgressDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the binding is not kept, only its root view is returned.
        ProgressDialogLayoutBinding binding = ProgressDialogLayoutBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "ProgressDialogLayoutBinding.inflate(inflater)");
        return  binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // the progress dialog cannot be dismissed by the user
        setCancelable(false);
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is used as a plain embedded view, hence the check.
        if (dialog != null) {
            dialog.setCancelable(false);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
