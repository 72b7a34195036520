package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ReadyListener {
    /**
     * action is a no-argument Function0 whose result type is Unit.
     */
    void onReady(Function0<Unit> action);
}
