package g.e.b.f;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in: a consent form; shown as a plain dialog. */
public final class c {
    public interface a {
        void a(c form);
    }

    /** Answers on the main looper: onLoaded when w1.formAvailable, else onError. */
    public static void loadConsentForm(Context context, a onLoaded, b.a onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (g.e.b.c.f.e.w1.formAvailable) onLoaded.a(new c());
            else onError.a(new d());
        });
    }

    /** Shows the form; onDismissed gets null when it is dismissed. */
    public void show(Activity activity, b.a onDismissed) {
        Dialog dialog = new Dialog(activity);
        dialog.setOnDismissListener(x -> onDismissed.a(null));
        dialog.show();
    }
}
