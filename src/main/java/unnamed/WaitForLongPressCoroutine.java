/*
 * Continuation state for the suspending jg7.h. The suspended result, a Ref.ObjectRef and a label
 * are saved here while it waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = 410, m = "waitForLongPress", v = 1)
public final class WaitForLongPressCoroutine extends a71 {
    public Object result;
    public Ref.ObjectRef pointerState;
    public int label;

    public WaitForLongPressCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets jg7.h recognise this object as its own resumed frame
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return jg7.h(null, null, this);
    }
}
