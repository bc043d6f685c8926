package app.error;

/** Stand-in: wraps the ad listener of a native ad loader of Google Mobile Ads. */
public class wr2 {
    public final g.e.b.c.a.c a;

    public wr2(g.e.b.c.a.c listener) {
        a = listener;
    }
}
