package g.e.b.c.a.f0;

/** Stand-in: the reward item of Google Mobile Ads. */
public class a {
}
