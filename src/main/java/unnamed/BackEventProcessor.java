package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends back events to the handlers: the active handler (activeState 1 while a gesture is in
 * progress, -1 once it was cancelled), and the primary and secondary handlers.
 */
public abstract class BackEventProcessor {
    public OnBackCallback<?> activeHandler;
    public int activeState;
    public BackHandlerInfo activeInfo;
    public final List<OnBackCallback<?>> primaryHandlers = new ArrayList<>();
    public final List<OnBackCallback<?>> secondaryHandlers = new ArrayList<>();

    /** Recomputes whether any handler is enabled. */
    public abstract void updateEnabled();
}
