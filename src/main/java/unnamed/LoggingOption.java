package unnamed;

/** Options passed to NTrackerCore.Companion.initialize. */
public enum LoggingOption {
    COLLECT_SCREEN_LIFECYCLE,
    DISABLE_APP_LIFECYCLE,
    DISABLE_ADID,
    COLLECT_IAB
}
