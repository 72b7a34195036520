package unnamed;

/** Starts a StringBuilder with text and float parts. */
public final class xo0 {
    private xo0() {
    }

    public static StringBuilder a(String a, float b, String c, float d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
