package unnamed;

/** A node of the drawable content tree built from shape models. */
public interface ContentNode {
}
