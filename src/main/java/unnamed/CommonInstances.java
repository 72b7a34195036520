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
}
