package g.e.b.c.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.e.b.c.a.a0.b;
import g.e.b.c.a.f;
import g.e.b.c.a.m_2;

/** Stand-in: the app-open ad of Google Mobile Ads. A load ends in its failure, posted to the main looper. */
public class a {
    public static void a(Context context, String adUnitId, f request, b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new m_2("No fill.")));
    }

    public void b(Activity activity) {
    }
}
