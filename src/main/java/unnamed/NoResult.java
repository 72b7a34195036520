package unnamed;

/** Kotlin's Unit under the name the crash/log SDK's code uses: the result of a block that gives none. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
