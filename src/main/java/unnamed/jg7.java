package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;

/** The shrunk name of Compose's {@link TapGestureDetectorKt}, with the members the code calls. */
public final class jg7 {
    private jg7() {
    }

    /** {@link TapGestureDetectorKt#waitForLongPress}. */
    public static Object h(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return TapGestureDetectorKt.waitForLongPress(scope, pass, continuation);
    }
}
