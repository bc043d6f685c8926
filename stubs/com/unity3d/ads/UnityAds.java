package com.unity3d.ads;

import android.app.Activity;

/** Stand-in: Unity Ads; no placement is ever ready. */
public final class UnityAds {
    private UnityAds() {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity) {
    }

    public static void show(Activity activity, String placementId) {
    }
}
