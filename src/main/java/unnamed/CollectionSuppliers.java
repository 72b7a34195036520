package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Suppliers of the collections that Rx operators fill. */
public final class CollectionSuppliers {
    private CollectionSuppliers() {
    }

    /** Gives a new ArrayList of the given initial capacity on each call. */
    public static final class ArrayListSupplier implements Callable<List<Object>> {
        public final int capacity;

        public ArrayListSupplier(int capacity) {
            this.capacity = capacity;
        }

        @Override
        public List<Object> call() {
            return new ArrayList<>(capacity);
        }
    }
}
