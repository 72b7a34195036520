package unnamed;

/** Shrunk coroutine constants: {@code l} stands for a job that is not there. */
public final class a35 {
    public static final Object l = new Object();

    private a35() {
    }
}
