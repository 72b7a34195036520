/*
 * Wraps a kotlin Lazy built from either kind of initializer. Java callers get a value that is
 * computed on the first getValue and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made on first use: kotlin's {@link Lazy}. */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /**
     * LazyKt.lazy takes only a Function0, so the NoArgFunction is adapted through a method
     * reference.
     */
    public LazyValue(NoArgFunction<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
