package g.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Stand-in: the shortened name under which the code calls Glide. It hands on to real Glide.
 */
public final class b {
    private b() {
    }

    /** The request manager retriever of Glide for this context. */
    public static g.d.a.n.p c(Context context) {
        return new g.d.a.n.p(Glide.get(context), context);
    }
}
