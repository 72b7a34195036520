package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The shrunk name of Kotlin's SuspendLambda, the base of a suspend lambda's state machine. It
 * stands on {@link ContinuationImpl}: SuspendLambda is a Function of Object, which the lambdas'
 * raw Function2 cannot also be.
 */
public abstract class ve7 extends ContinuationImpl implements Continuation<Object> {
    public ve7(int arity, Continuation<Object> completion) {
        super(completion);
    }

    /** The lambda's create, taking and giving the shrunk continuation type. */
    public abstract Continuation<Unit> create(Object value, Continuation<?> completion);
}
