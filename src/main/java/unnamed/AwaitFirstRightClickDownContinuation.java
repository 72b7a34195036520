/*
 * Holds the suspended state (scope, label, result) of awaitFirstRightClickDown, so that resuming
 * re-enters that function with this object as its frame.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt", f = "RightClickGestures.kt", l = {45}, m = "awaitFirstRightClickDown", v = 1)
public final class AwaitFirstRightClickDownContinuation extends ResumableContinuation {
    public PointerScope scope;

    public int label;

    public Object result;

    public AwaitFirstRightClickDownContinuation(Continuation y) {
        super(y);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells the re-entered function that it is resuming this
        // existing frame.
        this.label |= 0x80000000;
        return RightClickGestureHelpers.awaitFirstRightClickDown(null, this);
    }
}
