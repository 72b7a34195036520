package unnamed;

/** String concatenation as the decompiled code calls it. */
public final class StrConcat {
    private StrConcat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
