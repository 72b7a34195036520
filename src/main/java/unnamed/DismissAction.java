/*
 * Function0 that dismisses the held dialog and then returns Boolean true to its caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final DismissibleDialog dialog;

    public DismissAction(DismissibleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        Boolean ret = true;
        return ret;
    }
}
