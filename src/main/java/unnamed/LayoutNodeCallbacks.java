/*
 * Lifecycle contract for layout nodes. Bind, stop, clear, move and detach must be implemented,
 * while attach, layout change and snapshot have empty defaults that implementers may skip.
 */
package unnamed;

@Stable
public interface LayoutNodeCallbacks {

    void onBind(Request request, NodeInfo nodeInfo, MeasureOptions options, Listener listener);

    void onStop();

    void onClear();

    default void onAttach() {}

    void onMove(Request fromRequest, Request toRequest);

    default void onLayoutChanged(
            Request request,
            Session session,
            LayoutParams layoutParams,
            ViewParams viewParams,
            Rect2 bounds,
            Rect2 boundsInWindow) {}

    default void onSnapshot(Rect2 boundsInWindow) {}

    void onDetach();
}
