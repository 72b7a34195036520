/*
 * Gives access to a theme's color scheme and its primary and secondary text styles.
 */
package unnamed;

public interface ThemeHolder extends ThemeComponent {
    ColorSchemeSpec getColorScheme();

    TextStyleSpec getPrimaryStyle();

    TextStyleSpec getSecondaryStyle();
}
