package unnamed;

/** The base of {@link NoOpScope} and {@link ContentHolder}; made with an int. */
public abstract class bb0 {
    public bb0() {
    }

    public bb0(int flags) {
    }
}
