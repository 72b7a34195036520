/*
 * Function1 whose result depends on typeId. For 0 it wraps the given CoroutineScope in a
 * ViewLifecycleScope built from owner and owner.getTextInputService(). Any other id casts its
 * argument to c01 and returns owner.getScrollCaptureInProgress().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ViewStateMapper implements Function1 {
    public final int typeId;
    public final ub owner;

    public ViewStateMapper(ub owner, int typeId) {
        this.typeId = typeId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (typeId) {
            case 0: {
                CoroutineScope it = (CoroutineScope) value;
                return new ViewLifecycleScope(owner, owner.getTextInputService(), it);
            }
            default: {
                c01 it = (c01) value;
                return owner.getScrollCaptureInProgress();
            }
        }
    }
}
