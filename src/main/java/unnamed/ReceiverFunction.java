/*
 * A bound function reference whose receiver is a TargetController. Calling it unpacks the
 * PackedLong and launches an UpdateTask with that value in the controller's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReceiverFunction extends BoundFunctionReference implements Function2 {
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long packed = ((PackedLong) value).packed;
        Continuation cont = (Continuation) continuation;
        TargetController controller = (TargetController) this.receiver;
        // The update runs in the launched coroutine, and Unit is returned at once, so the caller
        // never suspends here.
        CoroutineLauncher.launch(controller.scopeOwner.scope(), null, null, new UpdateTask(controller, packed, null), 3);
        return Unit.INSTANCE;
    }
}
