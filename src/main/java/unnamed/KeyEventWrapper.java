/*
 * An inline wrapper around a KeyEvent. Equality uses Checks.areEqual on the wrapped events, while
 * hashCode and toString delegate to the event.
 */
package unnamed;

import android.view.KeyEvent;

@kotlin.jvm.JvmInline
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.event = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            KeyEvent otherEvent = ((KeyEventWrapper) other).event;
            // Objects of any other type are never equal to a wrapper.
            if (Checks.areEqual(this.event, otherEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
