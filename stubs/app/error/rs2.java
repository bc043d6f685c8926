package app.error;

import android.content.Context;

/** Stand-in: makes the native ad loader builder (q) of Google Mobile Ads. */
public class rs2 {
    public rs2(vs2 api, Context context, String adUnitId, vc adapterCreator) {
    }

    public q d(Context context, boolean flag) {
        return new q();
    }
}
