package app.error;

import android.os.Handler;
import android.os.Looper;

import g.e.b.c.a.f0.b;
import g.e.b.c.a.f0.c;
import g.e.b.c.a.m_2;

/**
 * Stand-in: hands a rewarded load's result to its callback, posted to the main looper: a failure,
 * or a rewarded ad once a test set g.e.b.c.a.f0.b.fill.
 */
public class nj {
    private final c callback;

    public nj(c callback, jj loader) {
        this.callback = callback;
    }

    void post() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.fill) {
                b.fill = false;
                callback.b(new b());
            } else {
                callback.a(new m_2("No fill."));
            }
        });
    }
}
