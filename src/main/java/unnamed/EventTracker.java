package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * The app's usage logger: each usage event (an enum constant, e.g. EventType.PUSH_RECEIVE) goes to
 * NTracker as a "custom.event" named by the constant in lower case. Nothing is sent before
 * NTracker is initialized or when the name is not sampled.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(Enum<?> event) {
        if (!NTrackerCore.Companion.isInitialized()) {
            return;
        }
        String name = event.name().toLowerCase(Locale.ROOT);
        TrackerClient client = TrackerClient.INSTANCE;
        if (!client.isSampled(name)) {
            return;
        }
        Map values = aj4.g(new tk5<>("type", "custom.event"), new tk5<>("evt_name", name), new tk5<>("nlog_send_type", 1));
        NTrackerCore core = NTrackerCore.instance;
        if (core != null) {
            core.offerEvent(new TrackerEvent(TrackerEvent.Kind.EVENT, client, values, null, 1016));
        }
    }
}
