package g.e.b.c.a.f0;

/** Stand-in: the rewarded ad's load callback of Google Mobile Ads. */
public abstract class c extends g.e.b.c.a.a0.b {
}
