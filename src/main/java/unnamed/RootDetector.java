package unnamed;

/** Tells whether the device is rooted: an {@code su} binary in one of {@link RootChecker#binaryPaths}. */
public final class RootDetector {
    private RootDetector() {
    }

    public static boolean isRooted() {
        for (String path : RootChecker.binaryPaths) {
            if (RootChecker.fileExists(path + "su")) {
                return true;
            }
        }
        return false;
    }
}
