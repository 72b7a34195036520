package unnamed;

/** Shrunk shared helpers (outlined code snippets), with the members the code calls. */
public final class mu0 {
    private mu0() {
    }

    public static String b(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
