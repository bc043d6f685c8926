package com.mopub.common;

/** Stand-in: told when the MoPub SDK has started. */
public interface SdkInitializationListener {
    void onInitialized();
}
