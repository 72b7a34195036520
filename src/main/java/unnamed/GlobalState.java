package unnamed;

public final class GlobalState {
    public static boolean flag;
    public static int count;
    /**
     * Final, so every caller synchronizes on the same instance.
     */
    public static final Object lock = new Object();
}
