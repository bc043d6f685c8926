/*
 * Handles a tap on the detail screen's download button: it starts a storage-write permission check
 * through Dexter, with StoragePermissionListener reacting to the answer, then hides the button.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import app.databinding.ActivityItemDetailBinding;

import com.karumi.dexter.Dexter;
import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for download button.
 * Check storage permission and show interstitial if granted.
 */
public final class DownloadButtonListener implements View.OnClickListener {

    public final DetailActivityGame activity;

    @Override
    public final void onClick(View view) {
        DetailActivityGame host = activity;
        StoragePermissionListener listener = new StoragePermissionListener(host);
        // The answer arrives through the listener's callbacks, not as a return value of check().
        Dexter.withContext(host)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(listener)
                .check();
        ActivityItemDetailBinding binding = activity.binding;
        if (binding != null) {
            Button downloadButton = binding.btnDownload;
            Intrinsics.checkNotNullExpressionValue(downloadButton, "binding.btnDownload");
            // INVISIBLE keeps the button's layout space, and the button is hidden whether or not
            // permission ends up granted, so it cannot be tapped again.
            downloadButton.setVisibility(View.INVISIBLE);
            return;
        }
        // Reached only when binding was never set; the permission check has already been started
        // by then.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public DownloadButtonListener(DetailActivityGame activity) {
        this.activity = activity;
    }

}
