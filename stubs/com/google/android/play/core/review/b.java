package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import g.e.b.e.a.i.n_2;

/** Stand-in: the result receiver of the review flow; a result completes the flow's task. */
public final class b extends ResultReceiver {
    private final n_2<Void> completion;

    public b(Handler handler, n_2<Void> completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.setResult(null);
    }
}
