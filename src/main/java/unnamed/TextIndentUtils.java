/*
 * Removes a common indentation or a '|' margin from multi-line text. Both methods split the text
 * into lines, drop the first and last line when they are blank, strip a prefix from each remaining
 * line, and join the results with a newline into a builder sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextIndentUtils extends StringsBase {

    /**
     * Example: the lines "", "    a", "      b", "" give indents 4 and 6, so 4 characters are cut
     * from each kept line and the result is "a" and "  b" joined by a newline.
     */
    public static String trimIndent(String text) {
        List lines = StringExtensions.lines(text);
        // Blank lines are left out of the minimum, so an empty or whitespace-only line cannot
        // lower the indent that is cut.
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringExtensions.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // leading whitespace count of every non-blank line
        ArrayList indents = new ArrayList<>(CollectionSizes.sizeOrDefault(nonBlankLines, 10));
        Iterator nonBlankIterator = nonBlankLines.iterator();
        int index;
        while (true) {
            boolean hasNext = nonBlankIterator.hasNext();
            index = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) nonBlankIterator.next();
            int length = line.length();
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (!CharClasses.isWhitespace(line.charAt(index))) {
                    break;
                }
                index++;
            }
            // If the scan finds no non-whitespace character, the whole line length counts as its
            // indent.
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        Iterator indentIterator = indents.iterator();
        Comparable minimum;
        // With no non-blank lines the minimum stays null and becomes 0 below, so nothing is cut.
        if (!indentIterator.hasNext()) {
            minimum = null;
        } else {
            minimum = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minimum.compareTo(candidate) > 0) {
                    minimum = candidate;
                }
            }
        }
        Integer minimumValue = (Integer) minimum;
        int minIndent;
        if (minimumValue != null) {
            minIndent = minimumValue;
        } else {
            minIndent = 0;
        }
        int length = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        // index is 0 again here and now counts the lines
        for (Object item : lines) {
            int nextIndex = index + 1;
            // Guards the line counter against int overflow.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String trimmed;
            // Only the first and last lines are dropped when blank; blank lines in between are
            // kept and trimmed.
            if (index != 0 && index != lastIndex || !StringExtensions.isBlank(line)) {
                if (minIndent < 0) {
                    ArgumentErrors.throwIllegalArgument(
                            MessageBuilder.surround(minIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // The cut is capped at the line length, so an inner blank line of 2 spaces with
                // minIndent 4 becomes an empty string instead of throwing.
                int cut = line.length();
                if (minIndent <= cut) {
                    cut = minIndent;
                }
                trimmed = line.substring(cut);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        // The builder's capacity starts at the input length.
        StringBuilder builder = new StringBuilder(length);
        CollectionJoining.joinTo(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    /**
     * Example: the line "   |foo" has its first non-whitespace character at index 2, where '|' is
     * found, so substring(3) keeps "foo"; a line such as "bar" has no margin and is kept
     * unchanged.
     */
    public static String trimMargin(String text) {
        // The margin prefix is the literal "|", and it must be non-blank; otherwise the method
        // ends in the error below.
        if (!StringExtensions.isBlank("|")) {
            List lines = StringExtensions.lines(text);
            int length = text.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                if (index != 0 && index != lastIndex || !StringExtensions.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            // An inner line that is all whitespace gets -1 here and is kept as it
                            // is.
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharClasses.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    if (firstNonWhitespace == -1
                            || !StringMatching.startsWith(firstNonWhitespace, line, "|", false)) {
                        stripped = null;
                    } else {
                        // Cuts the leading whitespace together with the one-character prefix.
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionJoining.joinTo(result, builder, "\n", null, null, null, 124);
            return builder.toString();
        }
        RequireErrors.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }

}
