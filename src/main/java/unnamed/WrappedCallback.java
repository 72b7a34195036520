/*
 * Passes the two-argument function to CallbackBase and adds no behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrappedCallback extends CallbackBase {
    public WrappedCallback(Function2 function2) {
        super(function2);
    }
}
