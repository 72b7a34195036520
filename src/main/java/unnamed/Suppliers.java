package unnamed;

import com.google.common.base.Supplier;

/** Supplier helpers: Guava's {@link com.google.common.base.Suppliers}. */
public final class Suppliers {
    private Suppliers() {
    }

    /** Asks its delegate once and then returns that value: Guava's Suppliers.memoize. */
    public static final class Memoizing<T> implements Supplier<T> {
        private final Supplier<T> memoized;

        public Memoizing(Supplier<T> delegate) {
            this.memoized = com.google.common.base.Suppliers.memoize(delegate);
        }

        @Override
        public T get() {
            return memoized.get();
        }
    }
}
