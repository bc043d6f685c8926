package g.e.b.c.f.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in: the consent information; after an update c.b holds a form when formAvailable. */
public final class w1 implements g.e.b.f.b {
    /** Set by a test: whether the consent service has a form. */
    public static boolean formAvailable;

    public static final class c_2 {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public final c_2 c = new c_2();

    @Override
    public void requestConsentInfoUpdate(Activity activity, b_2 onUpdated, a onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c.b.set(formAvailable ? new g.e.b.f.c() : null);
            onUpdated.a();
        });
    }
}
