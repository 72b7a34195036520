package unnamed;

/** Tasks run for a HeartbeatScheduler, chosen by kind: 0 sends one heartbeat. */
public final class HeartbeatTask implements Runnable {
    public final int kind;
    public final HeartbeatScheduler scheduler;

    public HeartbeatTask(int kind, HeartbeatScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            scheduler.sendHeartbeat();
        }
    }
}
