/*
 * No-argument action that inverts a Boolean held in a MutableState and marks the ChangeTracker as
 * changed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ToggleValueAction extends Lambda implements NoArgFunction {
    public final MutableState stateFlow;
    public final ChangeTracker holder;

    public ToggleValueAction(MutableState stateFlow, ChangeTracker holder) {
        super(0);
        this.stateFlow = stateFlow;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The state must hold a non-null Boolean; the cast and unboxing fail otherwise.
        this.stateFlow.setValue(!(Boolean) this.stateFlow.getValue());
        this.holder.changed = true;
        return Unit.INSTANCE;
    }
}
