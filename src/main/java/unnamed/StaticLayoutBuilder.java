/*
 * Collects text, paint, width and styling, then build turns them into a StaticLayout through
 * StaticLayout.Builder. Defaults are normal alignment, unlimited lines, unit line spacing,
 * hyphenation frequency 1 and padding on. build changes textLength and alignment on the builder
 * itself, so those changes carry into any later build.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    /**
     * Number of characters of text passed to the layout. It starts as the full length and build
     * only ever lowers it.
     */
    public int textLength;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public float lineSpacingMultiplier;
    public float lineSpacingExtra;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;
    public EditTextHolder inputLayout;
    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        super();
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.textLength = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutBuilder.LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0.
        int width = Math.max(0, this.width);
        CharSequence text = this.text;
        TextPaint paint = this.paint;
        // Only single-line layouts are ellipsized here, so textLength can shrink to the shortened
        // text. For example, an 11-character text cut to Hello plus an ellipsis gives textLength
        // 6.
        CharSequence ellipsized = this.maxLines == 1

                ? TextUtils.ellipsize(text, paint, width, this.ellipsize)
                : text;
        this.textLength = Math.min(ellipsized.length(), this.textLength);
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(ellipsized, 0, textLength, paint, width);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            obtain.setEllipsize(ellipsize);
        }
        obtain.setMaxLines(this.maxLines);
        // Line spacing is set only when it differs from the defaults of 0 and 1.
        if (this.lineSpacingExtra != 0.0F || this.lineSpacingMultiplier != 1.0F) {
            obtain.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        }
        // Hyphenation applies only to layouts of more than one line.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }

        EditTextHolder inputLayout = this.inputLayout;
        // With an input layout present, the break strategy is taken from layout.E, so wrapping
        // follows that field.
        if (inputLayout != null) {
            TextInputLayout layout = inputLayout.layout;
            int[][] states = TextInputLayout.N0;
            obtain.setBreakStrategy(layout.E.getBreakStrategy());
        }

        return obtain.build();
    }

    public static final class LayoutException extends Exception {
        public LayoutException() {
            super();
        }
    }
}
