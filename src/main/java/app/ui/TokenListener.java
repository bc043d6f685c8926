/*
 * Singleton completion callback for a string-valued task; it logs a warning when task.l() returns
 * false.
 */
package app.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for token result
 * @param <TResult>
 */
public final class TokenListener<TResult> implements g.e.b.c.i.c<String> {
    public static final TokenListener INSTANCE;

    @Override
    public final void b(g.e.b.c.i.h_2<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.l()) {
            // task.g() is passed as the throwable argument of Log.w, so its stack trace is logged
            // with the message.
            Log.w("MainActivity", "Fetching FCM registration token failed", task.g() );
        } else {
            // Get new FCM registration token
            String token = (String)task.h();
        }
    }

    static {
        INSTANCE = new TokenListener<>();
    }
}
