/*
 * Coroutine body that reports the wheel's snapped index to onIndexChanged once per run, after
 * turning it into a logical index. create makes a fresh instance with the same captured values,
 * and invoke creates one and runs it at once. invokeSuspend does the work without suspending.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@cf1(c = "com.belmevik.core.ui.common.picker.datetime.WheelViewKt$WheelView$3$1", f = "WheelView.kt", l = {}, m = "invokeSuspend", v = 1)
public final class WheelViewSnapEffect extends ve7 implements Function2 {
    public final boolean $circular;
    public final Function1<Integer, Unit> $onIndexChanged;
    public final State<Integer> $snappedIndex;
    public final int $totalItemCount;

    public WheelViewSnapEffect(boolean circular, State snappedIndex, int totalItemCount, Function1 onIndexChanged, Continuation continuation) {
        super(2, continuation);
        this.$circular = circular;
        this.$snappedIndex = snappedIndex;
        this.$totalItemCount = totalItemCount;
        this.$onIndexChanged = onIndexChanged;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WheelViewSnapEffect(this.$circular, this.$snappedIndex, this.$totalItemCount, this.$onIndexChanged, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WheelViewSnapEffect) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called on the incoming result before any work is done.
        gc6.b(result);
        Function1<Integer, Unit> onIndexChanged = this.$onIndexChanged;
        // In circular mode, a snapped index of 23 with 10 items gives 3, and a totalItemCount of 0
        // throws ArithmeticException. Otherwise 2 is subtracted, so a snapped index of 5 gives 3.
        int intValue = this.$circular
            ? ((Number) this.$snappedIndex.getValue()).intValue() % this.$totalItemCount
            : ((Number) this.$snappedIndex.getValue()).intValue() - 2;
        Integer valueOf = Integer.valueOf(intValue);
        onIndexChanged.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
