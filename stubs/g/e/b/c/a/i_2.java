package g.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstandin.BannerStandIn;

/**
 * Stand-in: the banner view of Google Mobile Ads. A load ends in the listener's failure, posted to
 * the main looper, unless a test set fill.
 */
public class i_2 extends BannerStandIn {
    /** Test switch: the next banner load fills. */
    public static boolean fill;
    private c listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(f request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                fill = false;
                listener.f();
            } else {
                listener.d(new m_2("No fill."));
            }
        });
    }
}
