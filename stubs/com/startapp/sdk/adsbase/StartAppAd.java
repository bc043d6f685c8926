package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Stand-in: a StartApp interstitial. A load ends in the listener's failure, posted to the main looper. */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailed);
    }

    public void showAd(AdDisplayListener listener) {
        listener.onHidden();
    }
}
