package unnamed;

/** The shrunk name of an Rx predicate. */
public interface zt5<T> {
    boolean test(T value) throws Exception;
}
