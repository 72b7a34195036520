package unnamed;

/** Supplies the same value on every call. */
public final class ConstantSupplier implements wm2 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
