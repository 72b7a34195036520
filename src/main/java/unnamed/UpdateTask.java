/*
 * A two-argument function that, when invoked, calls controller.update with the packed value fixed
 * at construction and the continuation given as its second argument. It returns whatever update
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that has a {@link TargetController} move toward a packed target. */
public final class UpdateTask implements Function2<Object, Object, Object> {
    public final TargetController controller;
    public final long packed;
    public final Continuation continuation;

    public UpdateTask(TargetController controller, long packed, Continuation continuation) {
        this.controller = controller;
        this.packed = packed;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.controller.update(this.packed, (Continuation) continuation);
    }
}
