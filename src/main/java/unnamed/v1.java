package unnamed;

/** The shrunk name of an Rx operator observable that has an upstream source ({@code k}). */
public abstract class v1<T, U> extends z55<U> {
    public final Object k;

    public v1(Object source) {
        this.k = source;
    }
}
