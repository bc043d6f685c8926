package g.e.b.c.a;

/** Stand-in: the banner sizes of Google Mobile Ads (n: the one the code asks for). */
public final class g_2 {
    public static final g_2 n = new g_2();
}
