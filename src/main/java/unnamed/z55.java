package unnamed;

/** The shrunk name of an Rx observable of values of type T. */
public abstract class z55<T> {
    public abstract void subscribeActual(jc5<? super T> observer);
}
