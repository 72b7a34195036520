package unnamed;

/** The options that {@link Copyable#withOptions} takes. */
public final class Locale2 {
}
