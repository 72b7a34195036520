package unnamed;

/** Switches of the crash/log SDK. */
public final class SdkFlags {
    /** Keeps events while consent is NOT_GRANTED (they are sent once it is granted). */
    public static boolean storeWithoutConsent;

    private SdkFlags() {
    }
}
