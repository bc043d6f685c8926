/*
 * Handles a press on the unlock dialog by showing a rewarded ad and acting on its outcome. The ad
 * manager reports two flags. When the item was unlocked, the user gets a toast naming it, the view
 * model marks it unlocked in a coroutine, the search list is refreshed and the detail screen for
 * the item opens. When only the failure flag is set, an error toast is shown; when neither is set,
 * nothing happens.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.AdManager;
import app.model.AppUtilsKt;
import app.viewmodel.resource.ResourceViewModel;
import app.viewmodel.resource.SetItemUnlockedCoroutine;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockDialogListener implements DialogInterface.OnClickListener {

    public final SearchActivityGame searchActivity;

    /**
     * The resource the dialog offers to unlock; its name fills the toast, and it is the item
     * passed to the view model and to the detail screen.
     */
    public final RawResourceDto resource;

    public UnlockDialogListener(SearchActivityGame searchActivityGame, RawResourceDto rawResourceDto) {
        this.searchActivity = searchActivityGame;
        this.resource = rawResourceDto;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        AdManager adManager = SearchActivityGame.getAdsManager(this.searchActivity);
        androidx.fragment.app.FragmentActivity activity = this.searchActivity;
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Called with (unlocked, failed) once the rewarded ad finishes
        final class UnlockResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                // Unlocked is checked before failed, so if both flags were true only the success
                // path would run.
                boolean unlocked = (Boolean) o;
                boolean failed = (Boolean) o1;
                if (unlocked) {
                    Activity context = UnlockDialogListener.this.searchActivity;
                    String string = context.getString(R.string.item_is_unlocked);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.item_is_unlocked)");
                    // The item_is_unlocked string is used as a format pattern, with the resource
                    // name as its single argument.
                    String message = String.format(string, Arrays.copyOf(new Object[]{UnlockDialogListener.this.resource.getName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
                    AppUtilsKt.showActivityToast(context, message);
                    ResourceViewModel viewModel = UnlockDialogListener.this.searchActivity.getViewModel();
                    RawResourceDto item = UnlockDialogListener.this.resource;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(item, "resource");
                    // The unlock is written asynchronously on the view model's scope; the adapter
                    // refresh and the screen launch below do not wait for it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetItemUnlockedCoroutine(viewModel, item, null));
                    SearchActivityGame.getSearchAdapter(UnlockDialogListener.this.searchActivity).notifyDataSetChanged();
                    UnlockDialogListener listener = UnlockDialogListener.this;
                    Activity source = listener.searchActivity;
                    // The detail screen receives the DTO after conversion by
                    // AppUtilsKt.toResource, not the DTO itself.
                    source.startActivity(DetailActivityGame.newIntent(source, AppUtilsKt.toResource(listener.resource)));
                } else if (failed) {
                    Activity context = UnlockDialogListener.this.searchActivity;
                    String string = context.getString(R.string.something_happened);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_happened)");
                    AppUtilsKt.showActivityToast(context, string);
                }
                return kotlin.Unit.INSTANCE;
            }

            public UnlockResultCallback() {
                // Arity 2 matches the two Boolean arguments the callback receives.
                super(2);
            }
        }
        adManager.showRewardedAd(activity, supportFragmentManager, new UnlockResultCallback());
    }
}
