package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The back handlers added together, and the processor they report to. */
public final class HandlerGroup {
    public final List<OnBackCallback<?>> handlers = new ArrayList<>();
    public final BackEventProcessor processor;

    public HandlerGroup(BackEventProcessor processor) {
        this.processor = processor;
    }
}
