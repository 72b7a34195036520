package unnamed;

/** The shrunk name of a coroutine's exceptional outcome: {@code a} is its cause. */
public class mt0 {
    public final Throwable a;

    public mt0(Throwable cause) {
        this.a = cause;
    }
}
