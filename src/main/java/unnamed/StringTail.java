package unnamed;

/** Ends a to-string text: appends a value and a suffix, and returns the text. */
public final class StringTail {
    private StringTail() {
    }

    public static String finish(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
