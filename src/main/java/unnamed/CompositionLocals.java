package unnamed;

/** Compose's report for a composition local that has no value. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
