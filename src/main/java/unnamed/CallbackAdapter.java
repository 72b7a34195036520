package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The header's date-text click handed on to its DateClickCallback (type 1). */
public final class CallbackAdapter implements Function0<Unit> {
    public final int type;
    public final Object callback;

    public CallbackAdapter(int type, Object callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        ((DateClickCallback) callback).onClick();
        return Unit.INSTANCE;
    }
}
