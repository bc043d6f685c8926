/*
 * Every load fails here and show() reports dismissal without showing anything, unlike the Audience
 * Network SDK, which requests a real ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: a Facebook Audience Network interstitial. A load ends in the listener's failure, posted
 * to the main looper.
 */
public class InterstitialAd {
    private Listener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(listener::onError);
    }

    public void show() {
        listener.onDismissed();
    }

    public static class LoadConfig {
        private Listener listener;

        public LoadConfig withAdListener(Listener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }

    public interface Listener {
        void onLoaded();

        void onError();

        void onDismissed();
    }
}
