package app.error;

/** Stand-in: the listeners of a native ad loader of Google Mobile Ads (a: the ad listener, if any). */
public class w1 {
    public g.e.b.c.a.c a;
}
