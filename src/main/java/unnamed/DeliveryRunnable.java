package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeliveryRunnable implements Runnable {
    public final gg0 listener;
    public final CoroutineDispatcher value;

    public DeliveryRunnable(CoroutineDispatcher value, gg0 listener) {
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Delivers the captured value to the listener, with Unit.INSTANCE as second argument.
        listener.B(value, Unit.INSTANCE);
    }
}
