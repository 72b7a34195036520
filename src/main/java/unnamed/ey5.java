package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/** A bound property reference: kotlin's {@link PropertyReference0Impl}; {@code l} is its receiver. */
public abstract class ey5 extends PropertyReference0Impl {
    public final Object l;

    public ey5(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
