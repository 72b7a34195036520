/*
 * A back-press callback that starts enabled and passes each back press to its handler function,
 * giving itself as the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** OnBackPressed 콜백 (활성화 상태) */
public final class EnabledCallback extends BackCallback {
    public final Function1<BackCallback, Unit> handler;

    public EnabledCallback(Function1 handler) {
        super(true);
        this.handler = handler;
    }

    // Back key 핸들러 호출
    @Override
    public final void handleOnBackPressed() {
        Function1 fn = this.handler;
        fn.invoke(this);
    }
}
