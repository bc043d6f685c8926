package com.facebook.ads;

import android.content.Context;

import adstandin.BannerStandIn;

/** Stand-in: a Facebook Audience Network banner view; it has no listener, and no ad fills it. */
public class AdView extends BannerStandIn {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
