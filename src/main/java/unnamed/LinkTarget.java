package unnamed;

/** What a {@link LinkClickSpan} links to. */
public class LinkTarget {
}
