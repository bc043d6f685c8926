/*
 * Click listener on the detail screen that starts OpenResourceCoroutine for the observer's current
 * resource inside the ResourceViewModel's viewModelScope, passing the detail activity as context.
 */
package app.ui;

import android.view.View;

import app.viewmodel.resource.OpenResourceCoroutine;
import app.viewmodel.resource.ResourceViewModel;

import com.kossanstudiogames.maestromcpe.modelGame.Resource;
import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that launches {@link OpenResourceCoroutine} for the observed resource.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final DetailActivityGame.ResourceStateObserver owner;

    // the resource is read from the owner when clicked
    public DownloadClickListener(DetailActivityGame.ResourceStateObserver owner, Resource resource) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DetailActivityGame detailActivity = this.owner.outer;
        // Coroutines in viewModelScope are cancelled when the view model is cleared, so the open
        // can stop if the activity finishes for good.
        ResourceViewModel resourceViewModel = detailActivity.getResourceViewModel();
        // The same detail activity supplies both the view model and the context handed to the
        // coroutine.
        DetailActivityGame context = this.owner.outer;
        Resource resource = this.owner.resource;
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws if the observer has no resource yet, before any coroutine is started.
        Intrinsics.checkNotNullParameter(resource, "resource");
        // launched in the view model's coroutine scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(resourceViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new OpenResourceCoroutine(resourceViewModel, resource, context, null));
    }

}
