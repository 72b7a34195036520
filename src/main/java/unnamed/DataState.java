package unnamed;

/** The state a {@link DataStateHolder} holds. */
public class DataState {
}
