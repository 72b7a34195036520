package unnamed;

/** A shrunk name: a navigation destination; {@code r} is its id. */
public class ww4 {
    public int r;
}
