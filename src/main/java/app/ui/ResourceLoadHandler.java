/*
 * Runs when the user picks an item on the search screen: it resets the ResourceViewModel, selects
 * the item, then either asks the user to unlock a locked rewarded item through a dialog or shows
 * an interstitial ad straight away. It is owned by SearchResultsObserver and reaches the search
 * activity through owner.outer; the ad result comes back through DialogResultHandler.
 */
package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;
import app.model.AppUtilsKt;
import app.viewmodel.resource.ResourceViewModel;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for resource load
 */
public final class ResourceLoadHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final SearchResultsObserver owner;

    public ResourceLoadHandler(SearchResultsObserver owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        RawResourceDto dto = (RawResourceDto)o1;
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The order is reset first, then ResourceSelected with the converted Resource; both happen
        // before any dialog or ad is shown.
        owner.outer.getResourceViewModel().reset();
        owner.outer.getResourceViewModel().onAction(new ResourceViewModel.Action.ResourceSelected(AppUtilsKt.toResource(dto)));
        // locked rewarded items ask the user to watch an ad first
        if (dto.getRewarded() && !dto.getUnlocked()) {
            SearchActivityGame activity = owner.outer;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            String lockedFormat = activity.getString(R.string.item_is_locked);
            Intrinsics.checkNotNullExpressionValue(lockedFormat, "getString(R.string.item_is_locked)");
            // The locked-item string gets exactly one format argument, the item name.
            String message = String.format(lockedFormat, Arrays.copyOf(new Object[]{dto.getName()}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
            builder.setTitle(message);


            builder.setMessage(activity.getString(R.string.please_watch));
            String watchText = activity.getString(R.string.watch);
            // Only a positive button is set; since the dialog is cancelable, back or an outside
            // tap dismisses it without running the unlock listener.
            UnlockDialogListener unlockListener = new UnlockDialogListener(activity, dto);
            builder.setPositiveButton(watchText, unlockListener);
            Dialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this\u2026                .create()");
            dialog.show();
        } else {
            // Free items, and rewarded items already unlocked, go straight to the interstitial;
            // the fourth argument is false here and true in StoragePermissionListener.
            AdManager adManager = SearchActivityGame.getAdManager(owner.outer);
            androidx.fragment.app.FragmentActivity _adActivity = owner.outer;
            androidx.fragment.app.FragmentManager supportFragmentManager = _adActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            adManager.showInterstitial(_adActivity, supportFragmentManager, owner.outer.adListener, false, new DialogResultHandler(this));
        }

        return Unit.INSTANCE;
    }
}
