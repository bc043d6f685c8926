/*
 * Dexter callback for the storage-write permission requested by DownloadButtonListener. A denial
 * shows a toast asking for the permission, and a rationale request is passed straight on. A grant
 * shows an interstitial through the activity's AdManager, and its Boolean result goes to a local
 * callback that reports AdNotShown to the ResourceViewModel on false.
 */
package app.ui;

import app.ads.AdManager;
import app.model.AppUtilsKt;
import app.viewmodel.resource.ResourceViewModel;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Listener class for storage permission
 */
public final class StoragePermissionListener implements PermissionListener {

    /**
     * The activity to show dialogs and check permissions.
     */
    public final DetailActivityGame activity;

    public StoragePermissionListener(DetailActivityGame activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        String msg = activity.getString(R.string.need_storage_permission);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.need_storage_permission)");
        // The toast is short and placed at the top of the screen by showActivityToast.
        AppUtilsKt.showActivityToast(activity, msg);
    }

    /**
     * No rationale is shown; the request goes on to the system's permission dialog.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // reports to the view model when the ad callback returns false
        final class AdResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {

            /**
             * Arity 1 matches the single argument that invoke casts to Boolean.
             */
            AdResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                if (!(Boolean)result) {
                    activity.getResourceViewModel().onAction(ResourceViewModel.Action.AdNotShown.INSTANCE);
            }
                return Unit.INSTANCE;
            }
        }
        // adManager is read through getValue() at grant time; the same activity serves as host and
        // as the fragment-manager source.
        AdManager adManager = (AdManager)activity.adManager.getValue();
        androidx.fragment.app.FragmentActivity hostActivity = activity;
        androidx.fragment.app.FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");

        // Passes true as the fourth argument where ResourceLoadHandler passes false; a new
        // callback instance is made on each grant.
        adManager.showInterstitial(hostActivity, supportFragmentManager, activity.adListener, true, new AdResultCallback());
    }


}
