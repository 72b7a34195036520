package unnamed;

import kotlin.jvm.internal.Lambda;

/** {@link Lambda} under another name. */
public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
