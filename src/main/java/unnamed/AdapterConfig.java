package unnamed;

/** The settings an {@link AdapterBase} is made with. */
public final class AdapterConfig {
}
