package unnamed;

import androidx.compose.runtime.MutableState;

/** The shrunk name of {@link MutableState}. */
public interface du4<T> extends MutableState<T> {
}
