package g.e.b.c.a;

/** Stand-in: the error of Google Mobile Ads when a loaded ad fails to show. */
public class a {
}
