package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: Unity Ads. No placement is ready unless a test sets ready; a shown rewarded ad is
 * watched to its end, and the listener is told so.
 */
public final class UnityAds {
    /** Test switch: placements are ready. */
    public static boolean ready;

    private static Listener listener;

    /** Told when a shown rewarded ad ends. */
    public interface Listener {
        void onFinished(boolean completed);
    }

    private UnityAds() {
    }

    public static void setListener(Listener finishListener) {
        listener = finishListener;
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity) {
        Listener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onFinished(true));
        }
    }

    public static void show(Activity activity, String placementId) {
    }
}
