package g.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in: the shortened name of Glide's RequestManager, holding the real one.
 */
public final class i_2 {
    public final Glide a_4;

    public final Context b;

    public final RequestManager manager;

    public i_2(Glide glide, Context context, RequestManager manager) {
        this.a_4 = glide;
        this.b = context;
        this.manager = manager;
    }
}
