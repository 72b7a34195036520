/*
 * Single shared JsonModule instance, constructed with the argument 0.
 */
package unnamed;

public final class EmptyViewSpec extends unnamed.JsonModule {
    public static final EmptyViewSpec INSTANCE = new EmptyViewSpec();

    public EmptyViewSpec() {
        super(0);
    }
}
