package unnamed;

import kotlin.Unit;

public interface ReadyListener {
    /**
     * action is a no-argument wm2 whose result type is Unit.
     */
    void onReady(wm2<Unit> action);
}
