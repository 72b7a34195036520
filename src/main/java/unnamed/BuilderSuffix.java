/*
 * Appends a long and then a suffix to the caller's builder, and returns the builder's whole text.
 */
package unnamed;

/** StringBuilder helpers (outlined snippets). */
public final class BuilderSuffix {
    private BuilderSuffix() {
    }

    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
