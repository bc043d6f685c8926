package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;

import adstandin.BannerStandIn;

/** Stand-in: a StartApp banner view; it has no listener, and no ad fills it. */
public class BannerStandard extends BannerStandIn {
    public BannerStandard(Context context) {
        super(context);
    }

    public void showBanner() {
    }
}
