package g.e.b.c.a;

/** Stand-in: the reward listener of Google Mobile Ads. */
public interface p {
    void c(g.e.b.c.a.f0.a rewardItem);
}
