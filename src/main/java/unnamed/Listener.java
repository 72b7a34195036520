package unnamed;

/** The listener a {@link DataStateHolder} holds. */
public interface Listener {
}
