/*
 * Returns the font used by glyph 0, so the glyph run must not be empty.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

public final class PositionedGlyphsUtil {
    public static Font firstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }
}
