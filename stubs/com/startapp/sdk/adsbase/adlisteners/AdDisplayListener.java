package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in: told when a shown StartApp ad is closed. */
public interface AdDisplayListener {
    void onHidden();
}
