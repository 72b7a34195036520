package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/** The shrunk name of Gson's type adapter factory: {@code a} gives the adapter of a type, or null. */
public interface tu7 {
    <T> TypeAdapter<T> a(dv2 gson, TypeToken<T> typeToken);
}
