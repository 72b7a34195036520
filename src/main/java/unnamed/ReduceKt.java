package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The flow reduce operators, with the members the code calls. */
public final class ReduceKt {
    private ReduceKt() {
    }

    /** Suspends until the first value of the flow, and gives it. */
    public static Object first(Flow<Object> flow, Continuation<Object> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
