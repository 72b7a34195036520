package unnamed;

/** The colour scheme a {@link ThemeHolder} exposes. */
public class ColorSchemeSpec {
}
