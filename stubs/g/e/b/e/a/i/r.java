package g.e.b.e.a.i;

import java.util.ArrayDeque;

/** Stand-in: a review task; n_2 completes it. */
public final class r<T> {
    /** The registered listeners; each runs once, after completion. */
    public static final class q<T> extends ArrayDeque<g_2<T>> {
        public void a(g_2<T> listener) {
            add(listener);
        }
    }

    public final q<T> b = new q<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Successful. */
    public boolean g() {
        return complete && exception == null;
    }

    public T f() {
        return result;
    }

    public Exception e() {
        return exception;
    }

    /** Runs the registered listeners if complete. */
    public void d() {
        while (complete && !b.isEmpty()) b.poll().a(this);
    }

    public r<T> addOnCompleteListener(a<T> listener) {
        b.a(new g_2<>(e_2.a, listener));
        d();
        return this;
    }

    void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        d();
    }
}
