package com.unity3d.services.banners;

import android.content.Context;

/** Stand-in: a Unity Ads banner size. */
public final class UnityBannerSize {
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize();
    }
}
