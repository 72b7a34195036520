package unnamed;

public final class CommonInstances {
    public static final LazyValue zeroLazy;
    public static final LazyValue clockLazy;

    static {
        // Both holders are shared for the whole process; the clock one reads afresh on each
        // supply.
        ConstantSupplier supplier = new ConstantSupplier(0);
        zeroLazy = new LazyValue(supplier);
        clockLazy = new LazyValue(ClockSupplier.INSTANCE);
    }

    /** The name of the storage that the login module's produce store keeps its data in. */
    public final String storageName() {
        return "one_auth_produce";
    }
}
