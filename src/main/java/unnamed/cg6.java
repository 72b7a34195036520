package unnamed;

/** The shrunk name of the Rx global error hook: {@code b} reports an error that cannot be delivered. */
public final class cg6 {
    private cg6() {
    }

    public static void b(Throwable error) {
        error.printStackTrace();
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, error);
    }
}
