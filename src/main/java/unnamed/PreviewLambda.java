/*
 * Composable function object with two variants chosen by the variant field. Variant 0 renders
 * i01.a with a jg content lambda built from the captured dt5 and the du4 state. Any other variant
 * treats the captured object as an argument array and the state as an at4, remembers an xi5 built
 * from them, and passes it to rc2.a as a Function0. When composer.z returns false, both variants
 * call composer.t instead.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int variant;
    public final Object captured;
    public final du4 state;

    public PreviewLambda(Object captured, du4 state, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        du4 onSwitchCheckedChange = this.state;
        Object captured = this.captured;
        switch (this.variant) {
            case 0: {
                dt5 viewModel = (dt5) captured;
                zy0 composer = (zy0) obj;
                int intValue = ((Number) obj2).intValue();
                // The low flag bit and whether the two low bits differ from 2 are passed to z. For
                // example, flags 2 give z(0, false) and flags 3 give z(1, true).
                if (composer.z(intValue & 1, (intValue & 3) != 2)) {
                    i01.a(tg.b.a(Boolean.TRUE), lv0.b(1022273628, new jg(viewModel, onSwitchCheckedChange), composer), composer, 56);
                } else {
                    composer.t();
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] objArr = (Object[]) captured;
                at4 parameterState = (at4) onSwitchCheckedChange;
                zy0 composer2 = (zy0) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i = PreviewActivity.l;
                if (composer2.z(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean j = composer2.j(objArr);
                    Object remembered = composer2.f();
                    // The xi5 is rebuilt only when j reports a changed argument array or the slot
                    // still holds the zy0.a.a marker. Otherwise the instance stored by B in an
                    // earlier composition is reused.
                    if (j || remembered == zy0.a.a) {
                        remembered = new xi5(1, parameterState, objArr);
                        composer2.B(remembered);
                    }
                    rc2.a((Function0) remembered, null, null, 0L, 0L, null, composer2, 12582912);
                } else {
                    composer2.t();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
