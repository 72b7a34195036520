package unnamed;

/** The base of {@link Copyable}. */
public interface Formattable {
}
