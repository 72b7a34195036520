package unnamed;

/** The phase the app runs NTracker in: DEBUG sends to the staging collector, RELEASE to the production one. */
public enum TrackerPhase {
    DEBUG,
    RELEASE
}
