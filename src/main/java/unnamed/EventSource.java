package unnamed;

/** Receives dispatch events. */
public interface EventSource {
    void onEvent(Dispatch.Event event);
}
