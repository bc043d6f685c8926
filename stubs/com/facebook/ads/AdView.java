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
}
