package unnamed;

import androidx.datastore.core.Serializer;

/** Reads and writes the stored data: DataStore's {@link Serializer}. */
public interface DataSerializer<T> extends Serializer<T> {
}
