package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspending call returns when it has suspended. */
public final class SuspensionState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspensionState() {
    }
}
