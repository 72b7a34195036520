package unnamed;

/** The shrunk name of an Rx observable source: {@code subscribe} connects an observer. */
public interface bb5<T> {
    void subscribe(jc5<? super T> observer);
}
