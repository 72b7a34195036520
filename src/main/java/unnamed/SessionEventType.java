/*
 * Maps session event type 1 to "session_end" and 2 to "heartbeat"; any other value throws
 * NullPointerException.
 */
package unnamed;

public final class SessionEventType {
    public static String typeName(int type) {
        if (type != 1) {
            if (type != 2) {
                throw null;
            }
            return "heartbeat";
        }
        return "session_end";
    }
}
