package unnamed;

/** Constants of the page's chrome client. */
public final class ChromeClientSupport {
    private ChromeClientSupport() {
    }

    /** Read by the file chooser; nothing depends on its value. */
    public static final int STABLE = 0;
}
