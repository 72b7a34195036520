package unnamed;

/** String building for {@link StyleProperty}. */
public final class PropertyFormatter {
    private PropertyFormatter() {
    }

    /** Returns text followed by suffix, built in builder. */
    public static String append(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
