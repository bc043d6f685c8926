package g.e.b.e.a.i;

import java.util.concurrent.Executor;

/** Stand-in: a completion listener with the executor it runs on. */
public final class g_2<T> {
    private final Executor executor;
    private final a<T> listener;

    public g_2(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
