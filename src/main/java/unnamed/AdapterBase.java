package unnamed;

/** The base of {@link DelegatingAdapter}; it is made with an {@link AdapterConfig}. */
public abstract class AdapterBase {
    public AdapterBase(AdapterConfig adapterConfig) {
    }
}
