/*
 * Factory helpers that build lazy sequences from an iterator, a supplier, or a seed and step
 * function, and that flat-map a sequence through an iterator function.
 */
package unnamed;

import java.util.Iterator;

public class SequenceUtils extends CompoundBindings {

    public static <T> LazySequence<T> asSequence(final Iterator<? extends T> it) {
        it.getClass();
        // The wrapper hands out the same iterator on every call, so a second pass would find it
        // already consumed.
        return new OnceSequence<>(new LazySequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        });
    }

    public static final FlatMappedSequence toIterablePair(LazySequence lazySequence) {
        SequenceLambdas iteratorFunction = new SequenceLambdas(2);
        // A MappedSequence is unwrapped, so its source and transformer feed the flat map directly;
        // any other sequence gets an identity transformer.
        if (lazySequence instanceof MappedSequence) {
            MappedSequence mappedSequence = (MappedSequence) lazySequence;
            return new FlatMappedSequence(mappedSequence.source, mappedSequence.transformer, iteratorFunction);
        }
        return new FlatMappedSequence(lazySequence, new IdentityFunction(), iteratorFunction);
    }

    public static <T> LazySequence<T> fromSupplier(NoArgFunction<? extends T> supplier) {
        return new OnceSequence(new GeneratedSequence(supplier, new SupplierLambdas(3, supplier)));
    }

    public static <T> LazySequence<T> iterate(final T seed, final Function1<? super T, ? extends T> next) {
        next.getClass();
        // A null seed yields EmptyLazySequence at once; otherwise a GeneratedSequence starts from
        // the seed and applies next.
        return seed == null ? EmptyLazySequence.INSTANCE : new GeneratedSequence(new ConstantLambdas(2, seed), next);
    }

}
