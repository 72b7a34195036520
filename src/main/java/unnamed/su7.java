package unnamed;

import com.google.gson.TypeAdapter;

/** The shrunk name of Gson's {@link TypeAdapter}. */
public abstract class su7<T> extends TypeAdapter<T> {
}
