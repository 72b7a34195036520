/*
 * Wraps a compiled Pattern with three helpers: test a whole string, match at a given offset, and
 * replace every match with a function of that match.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class RegexWrapper implements Serializable {

    public final Pattern nativePattern;

    public RegexWrapper(String str) {
        Pattern compile = Pattern.compile(str);
        this.nativePattern = compile;
    }

    public final RegexMatch matchAt(int i, String str) {
        // Transparent bounds let lookbehind and word boundaries see the text before i, and
        // non-anchoring bounds keep ^ from matching at i itself.
        Matcher matcher = this.nativePattern.matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        // lookingAt requires the match to start exactly at i, not anywhere after it.
        if (!matcher.lookingAt()) {
            return null;
        }
        return new RegexMatch(matcher, str);
    }

    public final boolean matches(CharSequence charSequence) {
        return this.nativePattern.matcher(charSequence).matches();
    }

    public final String replace(String str, Function1 function1) {
        Matcher matcher = this.nativePattern.matcher(str);
        RegexMatch match;
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new RegexMatch(matcher, str);
        }
        if (match == null) {
            // With no match at all, the input comes back unchanged.
            return str.toString();
        }
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        do {
            // Copies the text between the end of the previous match and this match's start, then
            // appends the replacement.
            sb.append(str, i, match.range().first);
            sb.append((CharSequence) function1.invoke(match));
            int last = match.range().last;
            int step = 1;
            i = last + 1;
            CharSequence input = match.input;
            Matcher current = match.matcher;
            int end = current.end();
            // An empty match must advance by one to avoid matching the same spot again.
            if (current.end() != current.start()) {
                step = 0;
            }
            int nextStart = end + step;
            if (nextStart <= input.length()) {
                Matcher nextMatcher = current.pattern().matcher(input);
                // find(int) resets the matcher and searches from nextStart. For example, pattern
                // "a" on "banana" with replacement "X" finds 1, 3 and 5 and yields "bXnXnX".
                if (nextMatcher.find(nextStart)) {
                    match = new RegexMatch(nextMatcher, input);
                    continue;
                }
            }
            match = null;
        } while (i < length && match != null);
        // Appends whatever follows the last match; this is skipped when the final match ended at
        // the end of the input.
        if (i < length) {
            sb.append(str, i, length);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
