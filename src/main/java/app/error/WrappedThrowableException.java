/*
 * Unchecked exception that wraps a possibly null throwable as its cause.
 */
package app.error;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedThrowableException extends RuntimeException {
    public WrappedThrowableException(@NullableDecl Throwable e) {
        // The message becomes the cause's toString, or null when there is no cause.
        super(e);
    }
}
