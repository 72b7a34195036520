/*
 * A read-only entry-set view over a PersistentMapImpl. Its size is entryCount, membership is
 * checked by key lookup, and iteration walks the map's trie from root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends BaseSetView<Map.Entry<? extends K, ? extends V>> {
    public final PersistentMapImpl<K, V> map;

    public EntrySetView(PersistentMapImpl<K, V> map) {
        this.map = map;
    }

    @Override
    public final int count() {
        return this.map.entryCount;
    }

    @Override
    public final boolean contains(Object candidate) {
        // Objects that are not entries are never contained. A non-null value must be equal to the
        // entry's value.
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            PersistentMapImpl<K, V> map = this.map;
            V value = map.get(key);
            if (value != null) {
                return value.equals(entry.getValue());
            }
            // get returns null both for a missing key and for a stored null, so a null entry value
            // counts only when containsKey confirms the key.
            if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        TrieNode<K, V> root = this.map.root;
        // The iterator is given the root along with eight fresh EntryCursor instances.
        NodeCursor[] cursors = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new EntryCursor<>();
        }
        return new EntryIteratorImpl<>(root, cursors);
    }
}
