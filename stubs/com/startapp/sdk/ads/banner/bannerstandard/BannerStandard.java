package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;

/** Stand-in: a StartApp banner view; it has no listener, and no ad fills it. */
public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
    }

    public void showBanner() {
    }
}
