/*
 * One-argument function passed as the result callback of AdManager.showInterstitial from
 * ResourceLoadHandler; it reaches the search activity through owner.owner.outer.
 */
package app.ui;

import app.viewmodel.resource.ResourceViewModel;

import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * callback handler for ad load callback listener
 */
public final class DialogResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final ResourceLoadHandler owner;

    public DialogResultHandler(ResourceLoadHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object result) {
        // The argument must be a Boolean; false sends AdNotShown to the ResourceViewModel, and
        // true does nothing.
        if (!(Boolean) result) {
            SearchActivityGame activity = owner.owner.outer;
            activity.getResourceViewModel().onAction(ResourceViewModel.Action.AdNotShown.INSTANCE);
        }

        return Unit.INSTANCE;
    }

}
