package com.unity3d.services.banners;

import android.app.Activity;

import adstandin.BannerStandIn;

/** Stand-in: a Unity Ads banner view; it has no listener, and no ad fills it. */
public class BannerView extends BannerStandIn {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
