package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Stand-in: review info, holding the confirmation intent of the review flow. */
public final class ReviewInfo {
    private final PendingIntent confirmation;

    public ReviewInfo(PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    public PendingIntent a() {
        return confirmation;
    }
}
