package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in: a Facebook Audience Network banner view; it has no listener, and no ad fills it. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    /** A banner is 50dp tall. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
