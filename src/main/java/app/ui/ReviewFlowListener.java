/*
 * Listener for a ReviewInfo request. When request.g() is true it takes the ReviewInfo, starts
 * PlayCoreDialogWrapperActivity with it, and attaches ReviewCompleteListener to the completion
 * object it created; otherwise it logs request.e().
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.kossanstudiogames.maestromcpe.viewgame.MainActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener<ResultT> implements g.e.b.e.a.i.a<ReviewInfo> {

    public final MainActivity activity;

    public final g.e.b.e.a.g.a reviewManager;

    @Override
    public final void a(g.e.b.e.a.i.r<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.g()) {
            Object result = request.f();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            g.e.b.e.a.g.a manager = this.reviewManager;
            Activity host = this.activity;
            // launch the review flow through the Play Core dialog wrapper
            Intent intent = new Intent(host, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // The completion object is created before the activity starts and wrapped in the
            // "result_receiver" extra, and the flow attached below is taken from it, so it links
            // the launched activity to the listener.
            g.e.b.e.a.i.n_2 completion = new g.e.b.e.a.i.n_2<>();
            intent.putExtra("result_receiver", new com.google.android.play.core.review.b(manager.b, completion));
            host.startActivity(intent);
            g.e.b.e.a.i.r flow = completion.a;
            Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
            ReviewCompleteListener listener = ReviewCompleteListener.INSTANCE;
            Executor executor = g.e.b.e.a.i.e_2.a;
            // The listener is registered with the executor before flow.d() is called, so it is
            // already in place when d runs.
            flow.b.a(new g.e.b.e.a.i.g_2<>(executor, listener));
            flow.d();
            Intrinsics.checkNotNullExpressionValue(flow, "flow.addOnCompleteListen\u2026kses\")\n\n                }");
        } else {
            // request.e() goes through String.valueOf, so a null value logs as "null".
            String error = String.valueOf(request.e());
            Log.d("Errorreview: ", error);
            Log.d("review", "failed to load");
        }
    }

    public ReviewFlowListener(MainActivity activity, g.e.b.e.a.g.a reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

}
