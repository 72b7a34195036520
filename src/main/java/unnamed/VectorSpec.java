package unnamed;

/** An animation spec over vectors. */
public interface VectorSpec {
}
