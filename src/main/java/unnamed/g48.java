package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Gives a composition local's value, read from the current local map. */
public interface g48<T> {
    T a(CompositionLocalMap map);
}
