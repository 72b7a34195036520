package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;

/** Text range helpers: Compose's {@link AnnotatedStringKt}. */
public final class TextRanges {
    private TextRanges() {
    }

    /** Whether lStart..lEnd and rStart..rEnd intersect, as AnnotatedString's annotation queries test it. */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
