package unnamed;

/** A shrunk name: something a layout dependency node updates. */
public interface uk1 {
}
