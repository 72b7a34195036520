/*
 * Holds one record of the last session as a value type. equals and hashCode both use all four
 * fields, and toString lists them in declaration order.
 */
package unnamed;

import java.util.Objects;

/**
 * The last session's id, event time, duration in seconds and the event that ended it (1
 * session_end, 2 heartbeat), as NTrackerStorage keeps it.
 */
public final class SessionInfo {
    public final String sessionId;
    public final long eventTimestamp;
    public final long duration;
    public final int eventType;

    public SessionInfo(String sessionId, long eventTimestamp, long duration, int eventType) {
        this.sessionId = sessionId;
        this.eventTimestamp = eventTimestamp;
        this.duration = duration;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        // this.sessionId must be non-null or this call throws; the other three fields compare as
        // primitives.
        return sessionId.equals(other.sessionId) && eventTimestamp == other.eventTimestamp
                && duration == other.duration && eventType == other.eventType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records always hash alike.
        return Objects.hash(sessionId, eventTimestamp, duration, eventType);
    }

    @Override
    public String toString() {
        return "SessionInfo(sessionId=" + sessionId + ", eventTimestamp=" + eventTimestamp + ", duration=" + duration + ", eventType=" + eventType + ")";
    }
}
