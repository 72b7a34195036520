/*
 * Singleton Function1 that null-checks its Boolean argument, ignores its value and builds a fresh
 * CollectionState from pa0.f(b22.d). ProvidedCollectionStore passes it as the middle argument to
 * its state factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateFactory extends Lambda implements Function1 {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory(1);

    public EmptyStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        bool.getClass();
        return new ProvidedCollectionStore.CollectionState(pa0.f(b22.d));
    }
}
