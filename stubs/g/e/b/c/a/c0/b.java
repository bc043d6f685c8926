package g.e.b.c.a.c0;

/** Stand-in: an interstitial ad type of Google Mobile Ads (the code only declares a field of it). */
public class b {
}
