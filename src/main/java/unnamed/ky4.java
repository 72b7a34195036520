package unnamed;

/** Logs a settings usage event through the app's usage logger. */
public final class ky4 {
    private ky4() {
    }

    public static void a(jy4 event) {
        EventTracker.trackEvent(event);
    }
}
