/*
 * Supplies a fresh ElapsedTime each time it is invoked, wrapping the nanosecond reading that
 * ModifierBackground.elapsedNanos returns.
 */
package unnamed;

public final class ClockSupplier implements Callback2 {
    public static final ClockSupplier INSTANCE = new ClockSupplier();

    @Override
    public final Object invoke() {
        long value = ModifierBackground.elapsedNanos(1308617531);
        return new ElapsedTime(value);
    }
}
