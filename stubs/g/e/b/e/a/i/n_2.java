package g.e.b.e.a.i;

/** Stand-in: the source that completes its task a. */
public final class n_2<T> {
    public final r<T> a = new r<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
