/*
 * Wraps a value so it is delivered once: the first getContentIfNotHandled call returns it and sets
 * handled, and later calls return null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public class Event<T>  {
    public final T content;

    public boolean handled = false;

    // Wraps the given content as a not yet handled event
    public Event(T content) {
        this.content = content;
    }

    /**
     * A null content also returns null, so callers cannot tell it apart from an already handled
     * event.
     */
    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Event)) {
            return false;
        }

        Event other = (Event) obj;

        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        } else {
            return handled == other.handled;
        }
    }
}
