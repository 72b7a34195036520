/*
 * Subclass of az that passes the cg3 delegate to the parent constructor and adds nothing.
 */
package unnamed;

public final class WrapperAdapter extends az {
    public WrapperAdapter(cg3 delegate) {
        super(delegate);
    }
}
