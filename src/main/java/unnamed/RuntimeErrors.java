package unnamed;

/** The app's mapper's name for Failures: a layout's root view has no tag. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void raise(String message) {
        Failures.raise(message);
    }
}
