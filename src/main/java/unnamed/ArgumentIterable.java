/*
 * Holds a holder, an index, a provider and a descriptor, and serves as an ElementSequence and as
 * an Iterable whose iterators are built from those same four values.
 */
package unnamed;

import java.util.Iterator;

public final class ArgumentIterable implements ElementSequence, Iterable<Object>, MappedMarker {
    public final TypeHolder holder;
    public final int index;
    public final Provider provider;
    public final Descriptor descriptor;

    public ArgumentIterable(TypeHolder holder, int index, Provider provider, Descriptor descriptor) {
        this.holder = holder;
        this.index = index;
        this.provider = provider;
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Holders are compared by identity and the provider is ignored, so two instances that
        // differ only in provider are equal.
        return (obj instanceof ArgumentIterable) && ((ArgumentIterable) obj).index == this.index && ((ArgumentIterable) obj).holder == this.holder && ((ArgumentIterable) obj).descriptor.equals(this.descriptor);
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode() + (((this.index * 31) + this.holder.hashCode()) * 31);
    }

    @Override
    public final Iterator<Object> iterator() {
        return new ArgumentIterator(this.holder, this.index, this.provider, this.descriptor);
    }
}
