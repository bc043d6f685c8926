package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstandin.BannerStandIn;

/** Stand-in: a MoPub banner view. A load ends in the listener's failure, posted to the main looper. */
public class MoPubView extends BannerStandIn {
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize size) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed();
            }
        });
    }

    public enum MoPubAdSize { HEIGHT_50 }

    public interface BannerAdListener {
        void onFailed();
    }
}
