package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The shrunk name of {@link ContinuationImpl}, the base of a suspend function's state machine. */
public abstract class a71 extends ContinuationImpl {
    public a71(Continuation<Object> completion) {
        super(completion);
    }
}
