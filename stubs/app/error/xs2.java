package app.error;

/** Stand-in: the holder of Google Mobile Ads' client API (g.b). */
public class xs2 {
    public static final xs2 g = new xs2();
    public final vs2 b = new vs2();
}
