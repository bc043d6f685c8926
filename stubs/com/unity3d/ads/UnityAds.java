package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: Unity Ads. No placement is ready unless a test sets ready; a shown placement is
 * watched to its end, and the listener is told which one.
 */
public final class UnityAds {
    /** Test switch: placements are ready. */
    public static boolean ready;

    private static Listener listener;

    /** Told when a shown ad ends. */
    public interface Listener {
        void onFinished(String placementId, boolean completed);
    }

    private UnityAds() {
    }

    public static void setListener(Listener finishListener) {
        listener = finishListener;
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        Listener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onFinished(placementId, true));
        }
    }
}
