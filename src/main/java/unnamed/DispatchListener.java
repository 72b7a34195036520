/*
 * Listener with begin and end callbacks; by default the generic onEvent forwards to onEnd.
 */
package unnamed;

public interface DispatchListener extends EventSource {
    void onBegin(Dispatch.Event event);

    void onEnd(Dispatch.Event event);

    @Override
    default void onEvent(Dispatch.Event event) {
        this.onEnd(event);
    }
}
