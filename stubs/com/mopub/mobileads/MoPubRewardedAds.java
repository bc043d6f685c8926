package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: MoPub rewarded ads. A load ends in the listener's failure, posted to the main looper. */
public final class MoPubRewardedAds {
    private static Listener listener;

    private MoPubRewardedAds() {
    }

    public static void setRewardedAdListener(Listener rewardedListener) {
        listener = rewardedListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed());
    }

    public static void showRewardedAd(String adUnitId) {
        listener.onRewarded();
        listener.onClosed();
    }

    public interface Listener {
        void onLoaded();

        void onFailed();

        void onRewarded();

        void onClosed();
    }
}
