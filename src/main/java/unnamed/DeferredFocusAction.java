/*
 * Runs one of three actions against a payload of the matching type. Kind 0 calls item.k's b with
 * the item and its initialized n value. Kind 1 resolves focus from a yn6 node's FocusTarget. Every
 * other kind hands a stored View to an s78 payload's P function.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

// No-argument callback whose behaviour is selected by kind
public final class DeferredFocusAction implements NoArgFunction {
    public final int kind;
    public final Object payload;

    public DeferredFocusAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ih6 item = (ih6) payload;
                mi6 f = item.k;
                Object obj = item.n;
                // When n is null, the message "Value should be initialized" goes to f70.a and null
                // is returned instead of calling b.
                if (obj != null) {
                    return f.b(item, obj);
                }
                f70.a("Value should be initialized");
                return null;
            }
            case 1: {
                yn6 node = (yn6) payload;
                FocusTarget target = node.f0;
                // Returns null early unless the target's x flag is set and its focus state's c()
                // holds.
                if (!target.j().x) return null;
                cg2 focusState = target.focusState();
                if (!focusState.c()) return null;
                // When e() holds, U1 is called on the target itself with null. Otherwise U1 goes
                // to the focus owner's v() result with ij1.e(target), or the call yields null when
                // there is no such result.
                if (focusState.e()) {
                    return ((kg2) target).U1(null);
                }
                kg2 owner = ij1.g(target).getFocusOwner().v();
                return owner != null ? owner.U1(ij1.e(target)) : null;
            }
            default: {
                // Any kind other than 0 or 1 lands here, so the payload must then be an s78.
                s78 cb = (s78) payload;
                View view = cb.L;
                cb.P.invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
