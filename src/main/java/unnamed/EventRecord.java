package unnamed;

import org.json.JSONObject;

/**
 * One report of the crash/log SDK: its JSON, the log server URL it goes to, its kind and creation
 * time. A native crash also carries its minidump and metadata and is sent as an envelope file
 * (its identifier is set); other reports are kept in the SDK's store.
 */
public final class EventRecord {
    private final JSONObject json;
    private final String url;
    private final EventType eventType;
    private final long createdAt;
    private final Object eventIdentifier;
    private final CrashType type;
    private final CrashDumpInfo dumpInfo;
    private final String metadata;

    public EventRecord(JSONObject json, String url, EventType eventType, long createdAt, Object eventIdentifier,
                       CrashType type, CrashDumpInfo dumpInfo, String metadata) {
        this.json = json;
        this.url = url;
        this.eventType = eventType;
        this.createdAt = createdAt;
        this.eventIdentifier = eventIdentifier;
        this.type = type;
        this.dumpInfo = dumpInfo;
        this.metadata = metadata;
    }

    public Object getEventIdentifier() {
        return eventIdentifier;
    }

    /** The size of the JSON as stored. */
    public long getDataSize() {
        return json.toString().length();
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getUrl() {
        return url;
    }

    public CrashType getType() {
        return type;
    }

    public CrashDumpInfo getDumpInfo() {
        return dumpInfo;
    }

    /** The metadata JSON object that follows the minidump in an envelope. */
    public String getMetadata() {
        return metadata;
    }

    /** The JSON. */
    public JSONObject b() {
        return json;
    }

    /** getDataSize(). */
    public long d() {
        return getDataSize();
    }

    /** getEventType(). */
    public EventType e() {
        return eventType;
    }

    /** getUrl(). */
    public String f() {
        return url;
    }

    /** The creation time in milliseconds. */
    public long g() {
        return createdAt;
    }
}
