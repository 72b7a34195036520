/*
 * bb0 subtype constructed with the argument 0 and exposed through a static INSTANCE.
 */
package unnamed;

// Shared singleton instance
public final class NoOpScope extends bb0 {
    public static final NoOpScope INSTANCE = new NoOpScope();

    public NoOpScope() {
        super(0);
    }
}
