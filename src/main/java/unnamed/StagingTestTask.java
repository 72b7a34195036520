package unnamed;

/** Run on each foreground in staging mode: logs the identifiers the staging collector receives. */
public final class StagingTestTask implements Runnable {
    public final TrackerClient client;

    public StagingTestTask(TrackerClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        NTrackerLog.debug("staging", "ni=" + client.clientId + ", session=" + client.sessionId + ", adid=" + client.adId);
    }
}
