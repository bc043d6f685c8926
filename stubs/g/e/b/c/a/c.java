package g.e.b.c.a;

/** Stand-in: the ad listener of Google Mobile Ads: f loaded, d failed to load, h clicked. */
public abstract class c {
    public void f() {
    }

    public void d(m_2 error) {
    }

    public void h() {
    }
}
