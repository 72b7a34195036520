package unnamed;

/** A transition that loops forever; its entries are the animated values. */
public final class LoopingTransition {
    private LoopingTransition() {
    }

    /** One animated value of the transition. */
    public interface Entry<T> extends ValueHolder2<T> {
    }
}
