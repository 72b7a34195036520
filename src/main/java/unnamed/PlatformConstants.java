package unnamed;

/** Constants of the platform the reflection caches run on. */
public final class PlatformConstants {
    public static final int FLAGS = 0;

    private PlatformConstants() {
    }
}
