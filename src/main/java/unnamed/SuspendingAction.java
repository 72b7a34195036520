package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

// Suspending operation taking a value and a continuation
public interface SuspendingAction<T> extends FlowCollector<T> {
    /**
     * action is untyped; implementations cast it to what they accept.
     */
    Object emitValue(Object action, ResumableContinuation collector);
}
