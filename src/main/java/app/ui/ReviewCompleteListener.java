/*
 * Singleton listener that logs a debug line under the "review" tag when a() is called; its
 * argument is only null-checked.
 */
package app.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener<ResultT> implements g.e.b.e.a.i.a<Void> {

    public static final ReviewCompleteListener INSTANCE;

    @Override
    public final void a(g.e.b.e.a.i.r<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("review", "sukses");
    }

    static {
        INSTANCE = new ReviewCompleteListener<>();
    }
}
