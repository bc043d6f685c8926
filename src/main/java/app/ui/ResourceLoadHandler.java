package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;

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
public final class ResourceLoadHandler extends Lambda implements k.t.a.l_2 {

    public final SearchResultObserver owner;

    public ResourceLoadHandler(SearchResultObserver owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Order: reset the view model, select the resource, then show either the unlock dialog or an
     * interstitial.
     */
    @Override
    public Object i(Object o1) {
        RawResourceDto server = (RawResourceDto)o1;
        Intrinsics.f(server, "dto");
        // reset runs before ResourceSelected, so the new selection is made on freshly reset state.
        owner.outer.getResourceViewModel().reset();
        owner.outer.getResourceViewModel().onAction(new ResourceViewModel.Action.ResourceSelected(AppUtilsKt.toResource(server)));
        // locked rewarded items ask the user to watch an ad first
        if (server.getRewarded() && !server.getUnlocked()) {
            SearchActivityGame activity = owner.outer;
            e.c.c.h_2.a builder = new e.c.c.h_2.a(activity);
            AlertController.b params = builder.a;
            params.l = true;
            String lockedFormat = activity.getString(R.string.item_is_locked);
            Intrinsics.b(lockedFormat, "getString(R.string.item_is_locked)");
            // The item name fills the single placeholder. For example, a format "Locked: %s" with
            // name "Castle" gives "Locked: Castle".
            String message = String.format(lockedFormat, Arrays.copyOf(new Object[]{server.getName()}, 1));
            Intrinsics.d(message, "java.lang.String.format(this, *args)");
            params.e = message;
            params = builder.a;


            params.g = activity.getString(R.string.please_watch);
            String watchText = activity.getString(R.string.watch);
            // The listener receives the activity and the DTO, so it can act on this item when the
            // dialog is answered.
            UnlockDialogListener unlockListener = new UnlockDialogListener(activity, server);
            params = builder.a;
            params.h = watchText;
            params.i = unlockListener;
            Dialog dialog = builder.a();
            Intrinsics.b(dialog, "AlertDialog.Builder(this\u2026                .create()");
            dialog.show();
        } else {
            AdManager adManager = SearchActivityGame.getAdManager(owner.outer);
            e.p.b.c _adActivity = owner.outer;
            e.p.b.p supportFragmentManager = _adActivity.getSupportFragmentManager();
            Intrinsics.b(supportFragmentManager, "supportFragmentManager");
            // Non-rewarded or already unlocked items come here. The flag is false, unlike the
            // detail screen's true, and a false ad result returns through DialogResultHandler.
            AdManager.showInterstitial$default(adManager, _adActivity, supportFragmentManager, owner.outer.adListener, false, new DialogResultHandler(this), 8);
        }

        return Unit.INSTANCE;
    }
}
