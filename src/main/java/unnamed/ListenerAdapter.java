package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A header click handed on to its callback: type 0 NextClickCallback, 2 PreviousClickCallback. */
public final class ListenerAdapter implements Function0<Unit> {
    public final int type;
    public final Object callback;

    public ListenerAdapter(int type, Object callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        if (type == 0) {
            ((NextClickCallback) callback).onClick();
        } else {
            ((PreviousClickCallback) callback).onClick();
        }
        return Unit.INSTANCE;
    }
}
