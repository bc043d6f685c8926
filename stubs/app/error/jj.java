package app.error;

import android.content.Context;

/** Stand-in: the rewarded ad loader of Google Mobile Ads: a loads, b is the context. */
public class jj {
    public final Loader a = new Loader();
    public final Context b;

    public jj(Context context, String adUnitId) {
        b = context;
    }

    public static class Loader {
        public void I0(j1 request, nj callback) {
            callback.post();
        }
    }
}
