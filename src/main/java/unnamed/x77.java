package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Kotlin's spread builder (SpreadBuilder) under its shrunk name: {@link #a} adds one value,
 * {@link #b} all values of an array, into the list {@code a}.
 */
public final class x77 {
    public final ArrayList<Object> a;

    public x77(int size) {
        this.a = new ArrayList<>(size);
    }

    public void a(Object element) {
        this.a.add(element);
    }

    public void b(Object[] elements) {
        if (elements != null && elements.length > 0) {
            this.a.ensureCapacity(this.a.size() + elements.length);
            Collections.addAll(this.a, elements);
        }
    }
}
