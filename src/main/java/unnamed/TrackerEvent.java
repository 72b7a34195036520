package unnamed;

import android.os.SystemClock;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One NTracker event. Its entry is the client's parameters, the extra values and the session id,
 * with the event itself in "evts"; the event is its values with evt_ts and the session sequence.
 * The last constructor argument is the Kotlin default-argument mask of the callers and is not used.
 */
public final class TrackerEvent {
    public enum Kind {
        EVENT,
        LIFECYCLE
    }

    public final Kind kind;
    public final TrackerClient client;
    public final Map<String, Object> values;
    public final Map<String, Object> extra;
    public final long timestamp;
    public final long sequence;
    public final long elapsedRealtime;

    public TrackerEvent(Kind kind, TrackerClient client, Map values, Map extra, int defaultsMask) {
        this.kind = kind;
        this.client = client;
        this.values = values;
        this.extra = extra;
        this.timestamp = System.currentTimeMillis();
        this.sequence = client.sequenceCounter.get();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
    }

    public final JSONObject toJson() {
        try {
            JSONObject event = new JSONObject(values);
            if (!event.has("evt_ts")) {
                event.put("evt_ts", timestamp);
            }
            event.put("seq", sequence);
            JSONObject entry = new JSONObject(client.getParams(true));
            if (extra != null) {
                for (Map.Entry<String, Object> value : extra.entrySet()) {
                    entry.put(value.getKey(), value.getValue());
                }
            }
            entry.put("ss", client.sessionId);
            entry.put("evts", new JSONArray().put(event));
            return entry;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
