package g.e.b.f;

import android.app.Activity;
import android.content.Context;

/** Stand-in: the consent information of the consent service, with its update listeners. */
public interface b {
    /** Failure listener: the update or the form failed (also the form's dismissed listener, error null). */
    interface a {
        void a(d formError);
    }

    /** Success listener of an update. */
    interface b_2 {
        void a();
    }

    static b getConsentInformation(Context context) {
        return new g.e.b.c.f.e.w1();
    }

    /** Answers on the main looper with onUpdated. */
    void requestConsentInfoUpdate(Activity activity, b_2 onUpdated, a onError);
}
