package unnamed;

import kotlin.jvm.internal.Lambda;

/** {@link Lambda} under another name. */
public abstract class AbstractLambda<R> extends Lambda<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
