package unnamed;

/** Throws for required elements missing from the decoded mask (kotlinx MissingFieldException). */
public final class er5 {
    private er5() {
    }

    public static void b(int seen, int required, os6 descriptor) {
        throw new IllegalArgumentException("Missing required fields: seen mask " + seen + ", required mask " + required);
    }
}
