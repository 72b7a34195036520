package unnamed;

public final class GlobalState {
    public static boolean flag;
    public static int count;
    /**
     * Final, so every caller synchronizes on the same instance.
     */
    public static final Object lock = new Object();
    /** The one instance, holding the scan SDK's configuration. */
    public static final GlobalState INSTANCE = new GlobalState();
    public SdkConfig config;
}
