package unnamed;

import androidx.compose.runtime.State;

/** The shrunk name of Compose's {@link State}. */
public interface f97<T> extends State<T> {
}
