package unnamed;

/** Fails a branch that cannot be taken. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        HashCodeKt.throwUnreachable();
    }
}
