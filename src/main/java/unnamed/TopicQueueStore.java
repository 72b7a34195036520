package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** The queue of pending topic operations of cloud messaging, kept in {@code preferences}. */
public final class TopicQueueStore {
    public final SharedPreferences preferences;
    public final ArrayDeque<String> operations = new ArrayDeque<>();

    public TopicQueueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
