/*
 * Holds the suspended state of DragGestureNode.processDragStart: the drag-start event, the pointer
 * tracker, the last resume result and a state counter. On resume it re-enters that method with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = {615, 618}, m = "processDragStart", v = 1)
public final class ProcessDragStartContinuation extends ResumableContinuation {
    public DragEvent.DragStarted dragStart;
    public PointerTracker pointer;
    public Object result;
    public int state;
    public final DragGestureNode node;

    public ProcessDragStartContinuation(DragGestureNode node, ResumableContinuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before re-entering, and processDragStart is called with a
        // null first argument, so the data it needs comes from the fields saved on this object.
        this.state |= Integer.MIN_VALUE;
        return this.node.processDragStart(null, this);
    }
}
