package g.e.b.e.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import g.e.b.e.a.i.n_2;
import g.e.b.e.a.i.r;

/** Stand-in: the review manager. Review info loads only when a test sets reviewAvailable. */
public final class a {
    public static boolean reviewAvailable;

    /** Where the result receivers of the review flow answer. */
    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    /** Completes on the main looper with the review info, or fails. */
    public r<ReviewInfo> requestReviewFlow() {
        n_2<ReviewInfo> source = new n_2<>();
        b.post(() -> {
            if (reviewAvailable) {
                source.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, new Intent(),
                        PendingIntent.FLAG_IMMUTABLE)));
            } else {
                source.setException(new IllegalStateException("review info unavailable"));
            }
        });
        return source.a;
    }
}
