package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in: a MoPub interstitial. A load ends in the listener's failure, posted to the main looper. */
public class MoPubInterstitial {
    private Listener listener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed());
    }

    public void show() {
        listener.onDismissed();
    }

    public interface Listener {
        void onLoaded(MoPubInterstitial interstitial);

        void onFailed();

        void onDismissed();
    }
}
