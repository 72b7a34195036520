/*
 * Adapter that adds nothing to AdapterBase; it only forwards its configuration to the base
 * constructor.
 */
package unnamed;

public final class DelegatingAdapter extends AdapterBase {
    public DelegatingAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }
}
