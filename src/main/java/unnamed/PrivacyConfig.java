package unnamed;

/** The crash/log SDK's settings: consent, batching, retention and the store's size limit. */
public final class PrivacyConfig {
    public static volatile ConsentState trackingConsent = ConsentState.GRANTED;
    /** Events stored before a flush runs at once rather than after {@link #flushInterval}. */
    public static int flushBulkSize = 20;
    /** Delay of a scheduled flush, in milliseconds. */
    public static long flushInterval = 15_000L;
    /** How long crash events are kept unsent, in milliseconds. */
    public static long crashRetention = 7L * 24 * 60 * 60 * 1000;
    /** How long other events are kept unsent, in milliseconds. */
    public static long eventRetention = 3L * 24 * 60 * 60 * 1000;
    /** How long envelope files are kept, in milliseconds. */
    public static long envelopeRetention = 7L * 24 * 60 * 60 * 1000;
    /** The store's size limit in bytes, as the provider's process reads it. */
    public static long f = 16L * 1024 * 1024;

    private PrivacyConfig() {
    }
}
