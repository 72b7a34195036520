package unnamed;

/** A scope that releases nothing. */
public enum NoopCloseable implements AutoCloseable {
    INSTANCE;

    @Override
    public void close() {
    }
}
