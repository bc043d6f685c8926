package g.e.b.e.a.i;

/** Stand-in: the completion listener of a review task. */
public interface a<T> {
    void a(r<T> task);
}
