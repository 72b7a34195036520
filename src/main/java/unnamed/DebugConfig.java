package unnamed;

/** The SDK's debug-log switch under another name: {@code enabled} is {@link NTrackerLog#enabled}. */
public final class DebugConfig extends NTrackerLog {
    private DebugConfig() {
    }
}
