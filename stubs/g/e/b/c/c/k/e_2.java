package g.e.b.c.c.k;

import android.util.Log;

/** Stand-in: the log calls of Google Mobile Ads, handed on to android.util.Log. */
public final class e_2 {
    private e_2() {
    }

    public static void M2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void D2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void o2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
