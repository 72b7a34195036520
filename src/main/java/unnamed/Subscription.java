package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A subscription that values are sent into; {@code send} may suspend. */
public interface Subscription<T> {
    Object send(Continuation<? super Unit> continuation, T value);
}
