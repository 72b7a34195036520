package com.navercorp.ntracker.ntrackersdk;

/**
 * Points NTracker at one collector, e.g. {@code http://127.0.0.1:8092} for the local stand-in. Read
 * from the system property {@code ntracker.collector} when NTracker starts; when unset the collector
 * of the manifest's meta-data or the SDK's own applies.
 */
public final class CollectorSetting {
    private CollectorSetting() {
    }

    /** The collector the property names as NTracker starts, or null. */
    public static String collectorUrl() {
        return System.getProperty("ntracker.collector");
    }
}
