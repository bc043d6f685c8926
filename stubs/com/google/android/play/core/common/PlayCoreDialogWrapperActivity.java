/*
 * Launches nothing, unlike Play Core's, which starts the confirmation_intent before answering.
 */
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Stand-in: the review dialog; answers result_receiver (OK with a confirmation_intent) and finishes. */
public final class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(getIntent().hasExtra("confirmation_intent") ? RESULT_OK : RESULT_CANCELED, null);
        }
        finish();
    }
}
