package app.error;

/** Stand-in: wraps the listener that gets a loaded native ad of Google Mobile Ads (a). */
public class bg {
    public bg(a listener) {
    }

    public interface a {
        void a(b ad);
    }

    /** A loaded native ad: a its headline, b whether it has media. */
    public static class b {
        public String a;
        public boolean b;
    }
}
