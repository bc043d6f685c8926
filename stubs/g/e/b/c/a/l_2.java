package g.e.b.c.a;

/** Stand-in: the full-screen callback of Google Mobile Ads: a dismissed, b failed to show, c shown. */
public abstract class l_2 {
    public abstract void a();

    public abstract void b(a error);

    public abstract void c();
}
