package g.e.b.c.a;

/** Stand-in: a load error of Google Mobile Ads; b_4 is its message. */
public class m_2 {
    public final String b_4;

    public m_2(String message) {
        b_4 = message;
    }
}
