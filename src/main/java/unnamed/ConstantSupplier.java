package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the same value on every call. */
public final class ConstantSupplier implements Function0 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
