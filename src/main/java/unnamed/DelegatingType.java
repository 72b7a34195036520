/*
 * Wraps another Type and forwards transform, getType, isResolved and getTypeAt to it unchanged,
 * returning whatever the wrapped Type returns. Any other Type behaviour comes from the base class,
 * not from the delegate.
 */
package unnamed;

public final class DelegatingType extends Type {
    public final Type delegate;

    public DelegatingType(Type delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Value transform(Value value) {
        return this.delegate.transform(value);
    }

    @Override
    public final TypeInstance getType(Reference reference) {
        return this.delegate.getType(reference);
    }

    @Override
    public final boolean isResolved() {
        return this.delegate.isResolved();
    }

    @Override
    public final Reference getTypeAt(int position, Reference reference) {
        return this.delegate.getTypeAt(position, reference);
    }
}
