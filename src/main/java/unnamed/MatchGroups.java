package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/** A regex match, kotlin's {@link MatchResult}, read through groupValues() and range(). */
public interface MatchGroups extends MatchResult {
    default List<String> groupValues() {
        return getGroupValues();
    }

    default Range range() {
        IntRange range = getRange();
        return new Range(range.getFirst(), range.getLast());
    }

    /** The indices of a match: first and last, both inclusive. */
    final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
