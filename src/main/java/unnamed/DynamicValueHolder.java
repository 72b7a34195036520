/*
 * Wraps a du4 so that each a() call reads its current value and ignores the composition local map
 * passed in. Equality and hash code go through the wrapped state, so two holders over equal states
 * count as the same.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicValueHolder<T> implements g48<T> {
    public final du4<T> state;

    public DynamicValueHolder(du4<T> state) {
        this.state = state;
    }

    @Override
    public final T a(CompositionLocalMap $composer) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DynamicValueHolder) {
            DynamicValueHolder holder = (DynamicValueHolder) other;
            if (Intrinsics.areEqual(state, holder.state)) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
