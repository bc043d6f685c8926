package g.e.b.c.a;

/** Stand-in: an ad request of Google Mobile Ads, made from its builder f.a. */
public class f {
    public f(a builder) {
    }

    public static class a {
    }
}
