/*
 * Singleton callback whose a(formError) does nothing, so a form error is dropped with no logging
 * or retry.
 */
package app.ui;

public final class ConsentErrorListener implements g.e.b.f.b.a {

    public static final ConsentErrorListener INSTANCE;

    @Override
    public final void a(g.e.b.f.d formError) {
        // consent errors are ignored
    }

    static {
        INSTANCE = new ConsentErrorListener();
    }
}
