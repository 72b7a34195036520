package unnamed;

/** What a class search runs in. */
public interface FinderContext {
}
