package unnamed;

/** The keys of a {@link ThemeOverrides} map. */
public enum in {
}
