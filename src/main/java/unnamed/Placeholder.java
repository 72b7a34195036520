/*
 * Carries no state or behavior; its constructor does nothing.
 */
package unnamed;

public final class Placeholder {
    public Placeholder() {
        // No-op
    }
}
