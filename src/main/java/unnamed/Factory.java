/*
 * Supplies a new PackedValue built from PackedValue.defaultValue on every call.
 */
package unnamed;

public final class Factory implements NoArgFunction {
    public static final Factory INSTANCE = new Factory();

    @Override
    public final Object invoke() {
        return new PackedValue(PackedValue.defaultValue);
    }
}
