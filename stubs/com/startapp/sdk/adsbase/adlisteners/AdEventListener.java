package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in: told how a StartApp ad load ended. */
public interface AdEventListener {
    void onLoaded();

    void onFailed();
}
