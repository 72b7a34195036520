package unnamed;

/** A network-change broadcast that reached the crash/log SDK. */
public final class NetworkReceiverLogEvent {
    public final long time = System.currentTimeMillis();
}
