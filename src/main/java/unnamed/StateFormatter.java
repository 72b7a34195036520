package unnamed;

/** Formats the items of a {@link StateHolder2}. */
public interface StateFormatter {
}
