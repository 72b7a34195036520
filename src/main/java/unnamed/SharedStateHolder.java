/*
 * Keeps a state object whose meaning depends on kind. Kind 0 holds an h97 flow that starts at
 * rz7.b and accepts updates through offerState. Kind 1 wraps an ov3 owner, used only by toString.
 * offerState retries a compare-and-set until it succeeds or gives up.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class SharedStateHolder implements d67 {
    public final int kind;
    public final Object state;

    public SharedStateHolder() {
        kind = 0;
        state = qm6.a(rz7.b);
    }

    /**
     * Only valid for kind 0; with an ov3 as the state, this cast throws.
     */
    public d97 currentState() {
        return (d97) ((h97) state).getValue();
    }

    public void offerState(d97 newState) {
        h97 flow = (h97) state;
        // Loops because g can fail when the value changed after it was read.
        while (true) {
            Object value = flow.getValue();
            d97 current = (d97) value;
            Object next = current;
            // An m36 or an rz7.b value is always replaced by newState.
            if (current instanceof m36 ? false : !Intrinsics.areEqual(current, rz7.b)) {
                if (!(current instanceof ec1)) {
                    if (!(current instanceof FailedResult)) {
                        // Any value other than ec1, FailedResult, m36 or rz7.b triggers in0.b()
                        // and returns without a change.
                        in0.b();
                        return;
                    }
                } else if (newState.a > current.a) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // Nulls are swapped for j45.a_4 on both sides before g compares and sets.
            jf7 nullSymbol = j45.a_4;
            if (value == null) {
                value = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
            if (flow.g(value, next)) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                ov3 owner = (ov3) state;
                // Prints the owner followed by the key set of the map that uf8.c reads from
                // owner.s.
                return owner + ": " + ((Map) uf8.c(owner.s, ov3.w[0])).keySet();
        }
        return super.toString();
    }

    public SharedStateHolder(ov3 owner) {
        kind = 1;
        state = owner;
    }
}
