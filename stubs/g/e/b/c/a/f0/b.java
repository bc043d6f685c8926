package g.e.b.c.a.f0;

import android.app.Activity;

import g.e.b.c.a.l_2;
import g.e.b.c.a.p;

/**
 * Stand-in: the rewarded ad of Google Mobile Ads (loaded by app.error.jj). A shown ad earns its
 * reward and is dismissed at once.
 */
public class b {
    /** Test switch: the next rewarded load fills. */
    public static boolean fill;
    private l_2 callback;

    public void a(l_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity, p listener) {
        listener.c(new a());
        callback.a();
    }
}
