package g.e.b.c.i;

/** Stand-in: the completion listener of a task. */
public interface c<T> {
    void b(h_2<T> task);
}
