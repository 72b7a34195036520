package unnamed;

/** The base of {@link EmptyPlaceholder}. */
public abstract class BasePlaceholder {
}
