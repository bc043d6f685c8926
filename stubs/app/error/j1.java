package app.error;

/** Stand-in: an ad request of Google Mobile Ads, made from its builder i1. */
public class j1 {
    public j1(i1 builder) {
    }
}
