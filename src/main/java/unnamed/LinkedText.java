package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;

/**
 * A text with links, as {@link IntegerCallbackBinder} hands it on: Compose's {@link AnnotatedString}
 * with its string annotations as ranges, each value held by a {@link UrlAnnotation}.
 */
public class LinkedText {
    public final List<Range<Object>> annotations = new ArrayList<>();

    public LinkedText(AnnotatedString text) {
        for (AnnotatedString.Range<String> range : text.getStringAnnotations(0, text.length())) {
            annotations.add(new Range<>(new UrlAnnotation(range.getItem()), range.getStart(), range.getEnd(), range.getTag()));
        }
    }

    /** An annotation of the text: its item over start..end, under its tag. */
    public static final class Range<T> {
        public final T item;
        public final int start;
        public final int end;
        public final String tag;

        public Range(T item, int start, int end, String tag) {
            this.item = item;
            this.start = start;
            this.end = end;
            this.tag = tag;
        }
    }
}
