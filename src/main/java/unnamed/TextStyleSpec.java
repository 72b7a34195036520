package unnamed;

/** A text style a {@link ThemeHolder} exposes. */
public class TextStyleSpec {
}
