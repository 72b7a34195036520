package unnamed;

/** The value of a {@link LinkedNode}. */
public class ChainElement {
}
