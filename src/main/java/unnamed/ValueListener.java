package unnamed;

import androidx.core.util.Consumer;

/** A listener that is given each new value: {@link Consumer}. */
public interface ValueListener<T> extends Consumer<T> {
}
