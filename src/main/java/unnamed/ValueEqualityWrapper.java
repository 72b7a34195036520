/*
 * I() exposes a key copied from owner.b at construction. equals and hashCode instead read owner.b
 * at call time, so they do not use that stored key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an owner and a callback; two wrappers are equal when the owners'
 * values are equal and the callback is the same instance.
 */
public final class ValueEqualityWrapper implements ct3 {
    public final b31 owner;

    public final Function1<a31, Unit> callback;

    public final Object key;

    public ValueEqualityWrapper(b31 owner, Function1<? super a31, Unit> callback) {
        this.owner = owner;
        this.callback = (Function1<a31, Unit>) callback;
        this.key = this.owner.b;
    }

    @Override
    public final Object I() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueEqualityWrapper)) {
            return false;
        }
        Object obj2 = this.owner.b;
        ValueEqualityWrapper valueEqualityWrapper = (ValueEqualityWrapper) obj;
        // Intrinsics.areEqual treats two null values as equal. The callbacks must be the same
        // instance, not merely equal.
        if (Intrinsics.areEqual(obj2, valueEqualityWrapper.owner.b)) {
            return this.callback == valueEqualityWrapper.callback;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A callback hash of 7 and an owner value hash of 2 give 7 + 2 * 31 = 69. Unlike equals,
        // this needs owner.b to be non-null.
        return this.callback.hashCode() + (this.owner.b.hashCode() * 31);
    }
}
