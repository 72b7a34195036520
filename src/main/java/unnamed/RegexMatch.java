package unnamed;

import java.util.regex.Matcher;

/** One match of a {@link RegexWrapper} in its input. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The indices of the match, first to last inclusive. */
    public Range range() {
        return new Range(this.matcher.start(), this.matcher.end() - 1);
    }

    public static final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
