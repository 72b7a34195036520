package unnamed;

/** On the AppSet id: keeps it in the client's parameters, then starts collection. */
public final class StartOnSuccess {
    public final TrackerClient client;
    public final CollectorStartAction whenCompleted;

    public StartOnSuccess(TrackerClient client, CollectorStartAction whenCompleted) {
        this.client = client;
        this.whenCompleted = whenCompleted;
    }

    public final void invoke(Object info) {
        String id = ((tr) info).getId();
        if (id != null) {
            client.baseParams.put("appset_id", id);
        }
        whenCompleted.invoke();
    }
}
