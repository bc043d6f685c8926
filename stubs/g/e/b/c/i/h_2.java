package g.e.b.c.i;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: a task, complete when made: a result, or the exception it failed with. */
public final class h_2<T> {
    private final T result;
    private final Exception exception;

    public h_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Successful. */
    public boolean l() {
        return exception == null;
    }

    public Exception g() {
        return exception;
    }

    public T h() {
        return result;
    }

    /** Calls listener on the main looper. */
    public h_2<T> addOnCompleteListener(c<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this));
        return this;
    }
}
