package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The shrunk name of the Rx disposable helpers: {@code c} disposes what a reference holds, and
 * {@code k} sets a reference once, {@code l} checks that an observer gets its upstream only once.
 */
public final class sq1 {
    /** What a disposed reference holds. */
    private static final kq1 DISPOSED = () -> {
    };

    private sq1() {
    }

    public static boolean c(AtomicReference<kq1> field) {
        kq1 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean k(AtomicReference<kq1> field, kq1 disposable) {
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        if (field.get() != DISPOSED) {
            throw new IllegalStateException("Disposable already set!");
        }
        return false;
    }

    public static boolean l(kq1 current, kq1 next) {
        if (next == null) {
            cg6.b(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            cg6.b(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
