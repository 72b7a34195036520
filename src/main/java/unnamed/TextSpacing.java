/*
 * Immutable value holding a text with spacing before and after it; the constructor takes the start
 * spacing before the end spacing.
 */
package unnamed;

public final class TextSpacing {
    public final float endSpacing;
    public final float startSpacing;
    public final String text;

    public TextSpacing(String text, float startSpacing, float endSpacing) {
        this.text = text;
        this.endSpacing = endSpacing;
        this.startSpacing = startSpacing;
    }
}
