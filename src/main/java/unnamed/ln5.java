package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The shrunk name of {@link CompositionLocalMap}. */
public interface ln5 extends CompositionLocalMap {
}
