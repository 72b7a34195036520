/*
 * Function2 coroutine block. invoke builds a fresh instance through create for the given
 * continuation and runs invokeSuspend with Unit.INSTANCE. invokeSuspend passes the incoming result
 * to ResultHolder.b before calling gesture.pause().
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with no suspension points: each run calls gesture.pause() once and completes.
 */
@cf1(
        c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$3",
        f = "TapGestureDetector.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class TapGestureSuspend extends ve7 implements Function2 {
    public final DelegatingDensityScope gesture;

    public TapGestureSuspend(
            DelegatingDensityScope gesture,
            Continuation<? super TapGestureSuspend> continuation
    ) {
        super(2, (Continuation) continuation);
        this.gesture = gesture;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each instance carries only the gesture reference, so every invocation shares the same
        // gesture but gets its own continuation.
        return (Continuation<Unit>) (Continuation) new TapGestureSuspend(this.gesture, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast, not kept; the block never uses it.
        return ((TapGestureSuspend) (Object) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation
        )).invokeSuspend(
                Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.b(obj);
        this.gesture.pause();
        return Unit.INSTANCE;
    }
}
