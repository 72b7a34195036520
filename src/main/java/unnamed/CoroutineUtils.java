/*
 * Helpers for creating, starting and resuming coroutines, plus one for reading drag coordinates.
 * createCoroutineUnintercepted and startCoroutineUninterceptedOrReturn wrap the completion in an
 * adapter chosen by whether its context is EmptyContext.INSTANCE. intercepted asks a
 * ResumableContinuation for its intercepted form. getDragPosition packs the event's coordinates
 * into one long.
 */
package unnamed;

import android.view.DragEvent;

public class CoroutineUtils {
    public static Continuation createCoroutineUnintercepted(Continuation receiver, Continuation completion, Function2 block) {
        block.getClass();
        // A block that is itself a BaseContinuation builds its continuation through create;
        // otherwise the block, receiver and completion are wrapped in a starter object.
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new EmptyContextStarter(completion, receiver, block);
        }
        return new ContextStarter(completion, context, block, receiver);
    }

    public static final long getDragPosition(DragAndDropEvent event) {
        DragEvent dragEvent = event.dragEvent;
        float x = dragEvent.getX();
        // Masking y's bits with 0xffffffffL stops a negative y from sign-extending into x's half.
        // Example: x = 1.0f has raw bits 0x3F800000, which fill the upper word.
        float y = dragEvent.getY();
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static Continuation intercepted(Continuation continuation) {
        continuation.getClass();
        ResumableContinuation resumable;
        if (continuation instanceof ResumableContinuation) {
            resumable = (ResumableContinuation) continuation;
        } else {
            resumable = null;
        }
        if (resumable != null) {
            Continuation<Object> interceptedImpl = resumable.intercepted();
            // A continuation that is not resumable, or whose intercepted() returns null, is
            // returned unchanged.
            if (interceptedImpl != null) {
                return interceptedImpl;
            }
        }
        return continuation;
    }

    public static Object startCoroutineUninterceptedOrReturn(Function2 block, Object value, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        BaseContinuation wrapped = context == EmptyContext.INSTANCE ? new EmptyContextWrapper(completion) : new ContextWrapper(completion, context);
        // The block is checked for arity 2 before it is invoked with the value and the wrapper
        // continuation.
        AnrParser.checkFunctionArity(2, block);
        return ((Function2) block).invoke(value, wrapped);
    }
}
