package g.e.b.c.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.e.b.c.a.f;
import g.e.b.c.a.l_2;
import g.e.b.c.a.m_2;

/**
 * Stand-in: the interstitial ad of Google Mobile Ads. A load ends in its failure callback, posted to
 * the main looper, unless a test set fill; a shown ad is dismissed at once.
 */
public class a {
    /** Test switch: the next interstitial load fills. */
    public static boolean fill;
    private l_2 callback;

    public static void a(Context context, String adUnitId, f request, b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                fill = false;
                loadCallback.b(new a());
            } else {
                loadCallback.a(new m_2("No fill."));
            }
        });
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.c();
        callback.a();
    }
}
