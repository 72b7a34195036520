package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
            y61<? super TapGestureSuspend> continuation
    ) {
        super(2, (y61) continuation);
        this.gesture = gesture;
    }

    @Override
    public final y61<Unit> create(Object obj, y61<?> continuation) {
        // Each call makes a fresh instance bound to the given continuation.
        return (y61<Unit>) (y61) new TapGestureSuspend(this.gesture, (y61) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TapGestureSuspend) (Object) create(
                (r91) coroutineScope,
                (y61) continuation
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
