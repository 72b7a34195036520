/*
 * Builds an immutable map of keyed attributes stored by integer key id. The constructor walks the
 * list and grows storage from an empty list to a single-entry list, then to a sparse list once a
 * second distinct id appears. KeyIndexer hands out ids per key name through a lock-checked
 * ConcurrentHashMap, and fromList returns the shared EMPTY map for an empty list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ImmutableKeyMap extends IndexedStorageOwner<KeyedAttribute<?>, KeyedAttribute<?>> {
    public static final KeyIndexer indexer = new KeyIndexer();
    public static final ImmutableKeyMap EMPTY = new ImmutableKeyMap(ry1.k);

    public ImmutableKeyMap(List<? extends KeyedAttribute<?>> list) {
        EmptyIndexedList emptyStorage = EmptyIndexedList.INSTANCE;
        emptyStorage.getClass();
        this.storage = emptyStorage;
        for (KeyedAttribute<?> attribute : list) {
            KeyType key = attribute.getKey();
            key.getClass();
            int id = indexer.idOf(key);
            int size = this.storage.size();
            if (size == 0) {
                this.storage = new SingletonList(attribute, id);
            } else if (size == 1) {
                IndexedList<KeyedAttribute<?>> currentStorage = this.storage;
                currentStorage.getClass();
                SingletonList singletonList = (SingletonList) currentStorage;
                int index = singletonList.index;
                // With one entry stored, an attribute with the same id replaces it, and a
                // different id moves storage to a sparse list.
                if (index == id) {
                    this.storage = new SingletonList(attribute, id);
                } else {
                    // The sparse list starts with 20 slots and receives the existing entry at its
                    // own index before the new one.
                    Object[] entries = new Object[20];
                    SparseList sparseList = new SparseList();
                    sparseList.entries = entries;
                    sparseList.count = 0;
                    this.storage = sparseList;
                    sparseList.insert(index, singletonList.value);
                    this.storage.insert(id, attribute);
                }
            } else {
                this.storage.insert(id, attribute);
            }
        }
    }

    public ImmutableKeyMap() {
        throw null;
    }

    public static final class KeyIndexer extends KeyRegistry<KeyedAttribute<?>, KeyedAttribute<?>> {
        public static ImmutableKeyMap fromList(List list) {
            return list.isEmpty() ? ImmutableKeyMap.EMPTY : new ImmutableKeyMap(list);
        }

        @Override
        public final int indexFor(ConcurrentHashMap ids, String keyName, IdFactory factory) {
            ids.getClass();
            Integer id = (Integer) ids.get(keyName);
            // The first read takes no lock; on a miss the map is locked and read again, so factory
            // runs only once per name even when threads race.
            if (id == null) {
                synchronized (ids) {
                    id = (Integer) ids.get(keyName);
                    if (id == null) {
                        Object created = factory.invoke(keyName);
                        ids.putIfAbsent(keyName, Integer.valueOf(((Number) created).intValue()));
                        id = (Integer) created;
                    }
                }
            }
            return id.intValue();
        }
    }
}
