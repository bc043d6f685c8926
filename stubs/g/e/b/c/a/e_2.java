package g.e.b.c.a;

import android.content.Context;

import app.error.cs2;
import app.error.v1;

/** Stand-in: the native ad loader of Google Mobile Ads: a makes the request, b its context, c loads. */
public class e_2 {
    public final cs2 a;
    public final Context b;
    public final v1 c;

    public e_2(Context context, v1 loader, cs2 requestFactory) {
        a = requestFactory;
        b = context;
        c = loader;
    }
}
