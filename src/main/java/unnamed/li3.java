package unnamed;

/** The shrunk name of the settings of a JSON decoder. */
public final class li3 {
}
