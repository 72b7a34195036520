package com.navercorp.ntracker.ntrackersdk;

/**
 * Points NTracker at one collector, e.g. {@code http://127.0.0.1:8092} for the local stand-in. Read
 * from the system property {@code ntracker.collector}; when unset the collector of the manifest's
 * meta-data or the SDK's own applies.
 */
public final class CollectorSetting {
    public static String collectorUrl = System.getProperty("ntracker.collector");

    private CollectorSetting() {
    }
}
