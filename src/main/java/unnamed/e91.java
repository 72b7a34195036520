package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The shrunk name of {@link CoroutineContext}: {@code e91.a} is its Element, {@code e91.b} its Key. */
public interface e91 extends CoroutineContext {
    interface a extends CoroutineContext.Element {
    }

    interface b<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    }
}
