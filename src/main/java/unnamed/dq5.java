package unnamed;

/** The shrunk name of the Rx exception helpers: {@code c} rethrows fatal errors. */
public final class dq5 {
    private dq5() {
    }

    public static void c(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
