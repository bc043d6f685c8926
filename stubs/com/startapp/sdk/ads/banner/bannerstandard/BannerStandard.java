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

    /** A banner is 50dp tall. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
