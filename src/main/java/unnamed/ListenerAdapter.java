package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A header click handed on to its callback: type 2 PreviousClickCallback (the next arrow's is LoginTaskSupplier type 0). */
public final class ListenerAdapter implements Function0<Unit> {
    public final int type;
    public final Object callback;

    public ListenerAdapter(int type, Object callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        ((PreviousClickCallback) callback).onClick();
        return Unit.INSTANCE;
    }
}
