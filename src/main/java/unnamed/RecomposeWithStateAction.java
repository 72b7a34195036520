/*
 * Function2 that calls qi1.d with the stored composition and state, the zy0 composer argument, and
 * ComposeUtil.b of changed with bit 0 set. The Integer argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable with updated changed flags
public final class RecomposeWithStateAction implements Function2 {
    public final Modifier3 composition;
    public final kv0 state;
    public final int changed;

    public RecomposeWithStateAction(Modifier3 composition, kv0 state, int changed) {
        this.composition = composition;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        ((Integer) obj2).getClass();
        // For example, changed 0 becomes 1 and changed 5 stays 5 before ComposeUtil.b.
        int bits = ComposeUtil.b(changed | 1);
        qi1.d(composition, state, composer, bits);
        return Unit.INSTANCE;
    }
}
