/*
 * Flow that emits SharingCommand.START once to each collector and then finishes; if the emit
 * suspends, COROUTINE_SUSPENDED is passed up, and otherwise Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;

public final class StartEmittingCollector implements Flow {
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(SharingCommand.START, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
