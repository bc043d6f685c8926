package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

/** Stand-in: a Unity Ads banner view; it has no listener, and no ad fills it. */
public class BannerView extends View {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }

    /** A banner is 50dp tall. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
