/*
 * Function0 that performs one of two actions, chosen by kind. Kind 0 sets flags on a compose
 * layout node's p delegate and, if present, its q lookahead delegate. Any other kind resets a
 * LoginStep1ViewModel's state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutInvalidateTask implements Function0 {
    public final int kind;
    public final Object receiver;

    public LayoutInvalidateTask(final int kind, final Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The receiver must be an androidx.compose.ui.node.e. q may be null, and then only p's
            // K flag is set.
            case 0: {
                final androidx.compose.ui.node.f delegate = ((androidx.compose.ui.node.e) this.receiver).Q;
                delegate.p.K = true;
                final androidx.compose.ui.node.h lookaheadDelegate = delegate.q;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.E = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, so the receiver must be a
                // LoginStep1ViewModel or the cast throws ClassCastException. It is passed an empty
                // string, FALSE and three nulls.
                final LoginStep1ViewModel loginStep1ViewModel = (LoginStep1ViewModel) this.receiver;
                loginStep1ViewModel.getClass();
                LoginStep1ViewModel.updateState$default(loginStep1ViewModel, "", Boolean.FALSE, null, null, null, 28);
                return Unit.INSTANCE;
            }
        }
    }
}
