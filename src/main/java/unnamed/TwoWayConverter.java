package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class TwoWayConverter<T, V extends AnimationVector> {
    public final ym2<V, T> backward;
    public final ym2<T, V> forward;

    /**
     * forward maps T to V and backward maps V to T. The casts only drop the wildcards and convert
     * nothing.
     */
    public TwoWayConverter(final ym2<? super T, ? extends V> forward, final ym2<? super V, ? extends T> backward) {
        this.forward = (ym2<T, V>)(ym2)forward;
        this.backward = (ym2<V, T>)(ym2)backward;
    }

    public final ym2<V, T> getBackward() {
        return this.backward;
    }

    public final ym2<T, V> getForward() {
        return this.forward;
    }
}
