package unnamed;

/** The settings of a Base64 encoding: alphabet, line wrapping and padded size. */
public final class Base64Encoder {
    /** Standard alphabet, padded, no line wrapping. */
    public static final Base64Encoder DEFAULT = new Base64Encoder(false, false, 76);
    /** Line separator written after each wrapped line. */
    public static final byte[] PADDING = {'\r', '\n'};

    public final boolean urlSafe;
    public final boolean wrap;
    /** Groups of 3 input bytes per line when wrapping. */
    public final int lineLength;

    public Base64Encoder(boolean urlSafe, boolean wrap, int lineLength) {
        this.urlSafe = urlSafe;
        this.wrap = wrap;
        this.lineLength = lineLength;
    }

    /** Size of the padded encoding of {@code length} bytes. */
    public int encodedSize(int length) {
        int size = (length + 2) / 3 * 4;
        if (wrap && length > 0) {
            size += ((length - 1) / (3 * lineLength)) * PADDING.length;
        }
        return size;
    }
}
