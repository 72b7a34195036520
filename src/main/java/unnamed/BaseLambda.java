package unnamed;

import kotlin.jvm.internal.Lambda;

/** {@link Lambda} under another name. */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
