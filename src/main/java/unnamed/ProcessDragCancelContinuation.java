/*
 * Continuation object for the suspending processDragCancel of a drag gesture node. On resume it
 * stores the result, sets the sign bit of its state field and calls processDragCancel again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt",
        l = 633, m = "processDragCancel", v = 1)
public final class ProcessDragCancelContinuation extends ResumableContinuation {

    public final DragGestureNode gestureNode;

    public int continuationState;
    public Object result;

    public ProcessDragCancelContinuation(DragGestureNode gestureNode,
                                         ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.gestureNode = gestureNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the other state bits unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        // Passing itself lets processDragCancel read the stored result and state.
        return gestureNode.processDragCancel(this);
    }
}
