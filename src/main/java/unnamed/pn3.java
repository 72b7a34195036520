package unnamed;

import kotlin.reflect.KProperty;

/** A delegated property, as the preference delegates receive it. */
public interface pn3<T> extends KProperty<T> {
}
