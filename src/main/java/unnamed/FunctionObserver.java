/*
 * Lets a Kotlin one-argument function serve as both kc5 and co2: d passes each value straight to
 * the function, and a returns that same function for equals to compare.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

// Wraps a function as an observer; equality and hash follow the wrapped function.
public final class FunctionObserver implements kc5, co2 {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // An object that is co2 but not kc5 compares unequal even if its a() returns this
        // function.
        if (obj instanceof kc5 && (obj instanceof co2)) {
            Function delegate = ((co2) obj).a();
            return this.function.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
