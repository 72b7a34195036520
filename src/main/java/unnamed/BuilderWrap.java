package unnamed;

/** Ends a string being built with a value and a closing character. */
public final class BuilderWrap {
    private BuilderWrap() {
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
