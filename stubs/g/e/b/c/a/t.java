package g.e.b.c.a;

/** Stand-in: the native ad options of Google Mobile Ads, made from the builder t.a. */
public class t {
    public t(a builder) {
    }

    public static class a {
    }
}
