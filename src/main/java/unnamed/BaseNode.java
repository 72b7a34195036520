package unnamed;

/** The base of {@link ScreenCallback}. */
public interface BaseNode {
}
