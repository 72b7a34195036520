package unnamed;

/** Shrunk Glide utilities: the hex digits, and the buffer for a SHA-256 digest in hex. */
public final class i38 {
    public static final char[] a_4 = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];

    private i38() {
    }
}
