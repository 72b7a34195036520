package unnamed;

/** String concatenation of five parts. */
public final class po3 {
    private po3() {
    }

    public static String a(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
