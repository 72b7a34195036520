/*
 * Immutable Map.Entry. equals accepts any Map.Entry with an equal key and value, hashCode is the
 * XOR of the key and value hashes with 0 for null, and setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

// Read-only map entry
public class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    public final K key;
    public final V value;

    public ReadOnlyEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other object, including null, becomes null here, so equals returns false instead of
        // throwing.
        Map.Entry entry = (Map.Entry) (other instanceof Map.Entry ? other : null);
        // getValue is used instead of the field, so a subclass overriding it changes equality,
        // hashing and toString consistently.
        return entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int keyHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        }
        V currentValue = getValue();
        // For example, key "a" with a null value hashes to "a".hashCode() ^ 0.
        int valueHash = currentValue != null ? currentValue.hashCode() : 0;
        return keyHash ^ valueHash;
    }

    @Override
    public V setValue(V obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return key + "=" + getValue();
    }
}
