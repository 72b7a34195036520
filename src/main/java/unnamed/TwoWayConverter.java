/*
 * Holds a pair of functions converting T to the AnimationVector type V and back. The constructor
 * accepts wildcard-typed functions and narrows them with unchecked casts to the exact types the
 * getters return.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public final class TwoWayConverter<T, V extends AnimationVector> {
    public final Function1<V, T> backward;
    public final Function1<T, V> forward;

    public TwoWayConverter(final Function1<? super T, ? extends V> forward, final Function1<? super V, ? extends T> backward) {
        this.forward = (Function1<T, V>)(Function1)forward;
        this.backward = (Function1<V, T>)(Function1)backward;
    }

    public final Function1<V, T> getBackward() {
        return this.backward;
    }

    public final Function1<T, V> getForward() {
        return this.forward;
    }
}
