/*
 * A completion node that passes at most one error to its handler. reportError atomically changes
 * the _invoked$volatile field from 0 to 1 through Unsafe, and only the call that makes that change
 * invokes the handler. The field offset that the compare-and-swap needs is resolved once in the
 * static initializer.
 */
package unnamed;

import java.lang.reflect.Field;

public final class SingleShotErrorHandler extends CompletionNode {
    public static final long invokedFieldOffset;
    private volatile int _invoked$volatile;
    public final CompletionHandler handler;

    @Override
    public final boolean handlesErrors() {
        return true;
    }

    @Override
    public final void reportError(Throwable throwable) {
        // Only the first report reaches the handler
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedFieldOffset, 0, 1)) {
            this.handler.invoke(throwable);
        }
    }

    public SingleShotErrorHandler(CompletionHandler handler) {
        this.handler = handler;
    }

    static {
        // If the field cannot be found, the error is rethrown from class initialization, so the
        // class fails to initialize.
        Field declaredField;
        try {
            declaredField = SingleShotErrorHandler.class.getDeclaredField("_invoked$volatile");
            invokedFieldOffset = UnsafeHolder.UNSAFE.objectFieldOffset(declaredField);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
