package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * One stored NTracker entry: the JSON of a TrackerEvent and its time, with its row id in LogTable.
 * Entries read back from the table are sent as retries.
 */
public final class EventEntry {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final long timestamp;
    public final String jsonData;
    public long id;
    public final boolean retry;
    public boolean invalid;

    public EventEntry(long timestamp, String jsonData, long id, boolean retry) {
        this.timestamp = timestamp;
        this.jsonData = jsonData;
        this.id = id;
        this.retry = retry;
    }

    public static final class Companion {
        /** Null when the stored text is empty. */
        public static EventEntry fromJson(long timestamp, String json, long id, boolean retry) {
            if (json == null || json.isEmpty()) {
                return null;
            }
            return new EventEntry(timestamp, json, id, retry);
        }
    }
}
