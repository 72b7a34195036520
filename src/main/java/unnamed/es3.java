package unnamed;

import kotlin.jvm.internal.Lambda;

/** The shrunk name of {@link Lambda}. */
public abstract class es3<R> extends Lambda<R> {
    public es3(int arity) {
        super(arity);
    }
}
