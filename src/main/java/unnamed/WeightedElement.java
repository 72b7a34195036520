/*
 * Coroutine context element that exposes a float value. Implementations share the single Key
 * instance unless they override getKey, so a context holds at most one of them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface WeightedElement extends CoroutineContext.Element {
    float getFloatValue();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key.INSTANCE;
    }

    final class Key implements CoroutineContext.Key<WeightedElement> {
        public static final Key INSTANCE = new Key();
    }
}
