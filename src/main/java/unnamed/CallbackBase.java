package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback that holds the two-argument function it calls. */
public abstract class CallbackBase {
    public final Function2 function;

    public CallbackBase(Function2 function) {
        this.function = function;
    }
}
