package unnamed;

import kotlin.Unit;

public final class DeliveryRunnable implements Runnable {
    public final gg0 listener;
    public final i32 value;

    public DeliveryRunnable(i32 value, gg0 listener) {
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Delivers the captured value to the listener, with Unit.INSTANCE as second argument.
        listener.B(value, Unit.INSTANCE);
    }
}
