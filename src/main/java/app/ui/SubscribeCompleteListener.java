/*
 * Completion callback for MainActivity's subscribe task that shows a short toast at the top of the
 * screen with either the success or the failure message.
 */
package app.ui;

import app.model.AppUtilsKt;

import com.kossanstudiogames.maestromcpe.viewgame.MainActivity;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the subscribe task result
 * @param <TResult> Task Result type
 */
public final class SubscribeCompleteListener<TResult> implements g.e.b.c.i.c<Void> {
    /**
     * The activity used to look up the messages.
     */
    public final MainActivity activity;

    @Override
    public final void b(g.e.b.c.i.h_2<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The success text is loaded first and replaced only when task.l() returns false, so
        // exactly one toast is shown per callback.
        String msg = activity.getString(R.string.msg_subscribed);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.msg_subscribed)");
        if (!task.l()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.msg_subscribe_failed)");
        }
        AppUtilsKt.showActivityToast(activity, msg);
    }
    public SubscribeCompleteListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
