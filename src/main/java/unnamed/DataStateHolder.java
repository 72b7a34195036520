/*
 * Immutable holder that bundles a DataState, an int and a Listener. Each field is set once in the
 * constructor.
 */
package unnamed;

public final class DataStateHolder {
    public final DataState state;
    public final int info;
    public final Listener listener;

    public DataStateHolder(final DataState state, final int info, final Listener listener) {
        super();
        this.state = state;
        this.info = info;
        this.listener = listener;
    }
}
