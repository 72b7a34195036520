/*
 * Maps long keys to objects using two parallel arrays. Keys are kept ordered over the first size
 * slots and are found by binary search. Removal does not shift anything: it writes the DELETED
 * marker and sets garbage. Later calls to size, indexOfKey, keyAt, valueAt, or to put when the
 * arrays are full, first compact the live entries to the front. put inserts by shifting the tail
 * right and grows both arrays to a rounded-up capacity when they are full.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray<E> implements Cloneable {
    /**
     * Set when remove marks a slot DELETED; only compaction or clear resets it.
     */
    public boolean garbage;
    /**
     * Number of used slots at the front of both arrays, counting DELETED slots until the next
     * compaction.
     */
    public int size;
    /**
     * Kept in the order ContainerHelpers.binarySearch expects over indices 0..size-1; slots past
     * size may hold stale keys.
     */
    public long[] keys;
    /**
     * values[i] belongs to keys[i]. Removed entries hold ContainerMarkers.DELETED, and slots freed
     * by compaction or clear are null.
     */
    public Object[] values;

    public LongObjectSparseArray(int initialCapacity) {
        // A zero capacity shares the empty arrays, so the first put finds size 0 >= length 0 and
        // grows them.
        if (initialCapacity == 0) {
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            return;
        }
        // Round the byte size up to the next (2^n - 12) bucket
        int byteCount = initialCapacity * 8;
        // Example: initialCapacity 10 gives 80 bytes. Shifts 4 to 6 give buckets 4, 20 and 52, all
        // too small; shift 7 gives 116, so the capacity is 116 / 8 = 14 slots.
        for (int shift = 4; shift < 32; shift++) {
            int bucket = (1 << shift) - 12;
            if (byteCount <= bucket) {
                byteCount = bucket;
                break;
            }
        }
        int minimumCapacity = byteCount / 8;
        this.keys = new long[minimumCapacity];
        this.values = new Object[minimumCapacity];
    }

    /**
     * Delegates through the Object overload, which ends at capacity 10, or 14 slots after
     * rounding.
     */
    public LongObjectSparseArray() {
        this(null);
    }

    /**
     * The argument is not read.
     */
    public LongObjectSparseArray(Object ignored) {
        this(10);
    }

    /**
     * Nulls only the first size values so they can be collected. Keys are left in place, since
     * size alone bounds the valid range.
     */
    public final void clear() {
        int n = this.size;
        Object[] obj = this.values;
        for (int i = 0; i < n; i++) {
            obj[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    /**
     * Reads without compacting. A hit on a DELETED slot returns null, the same result as a missing
     * key or a key stored with a null value.
     */
    public final E get(long key) {
        int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            Object obj = this.values[i];
            Object obj2 = ContainerMarkers.DELETED;
            if (obj != obj2) {
                return (E) this.values[i];
            }
            return null;
        }
        return null;
    }

    /**
     * Compacts first so the index counts only live entries. A missing key gives binarySearch's
     * negative result, whose complement put uses as the insertion point.
     */
    public final int indexOfKey(long key) {
        if (this.garbage) {
            int n = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            // Compaction uses o as the write position: each live entry moves down to o and its old
            // value slot is nulled, so DELETED entries drop out and order is kept. Example: values
            // [A, DELETED, B] with size 3 become [A, B, null] with size 2.
            for (int i2 = 0; i2 != n; i2++) {
                Object value = values[i2];
                if (value != ContainerMarkers.DELETED) {
                    if (i2 != o) {
                        keys[o] = keys[i2];
                        values[o] = value;
                        values[i2] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return ContainerHelpers.binarySearch(this.keys, this.size, key);
    }

    /**
     * Copies both arrays so writes to the clone do not touch this array's storage; the stored
     * value objects themselves are shared.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongObjectSparseArray clone = (LongObjectSparseArray) super.clone();
        clone.keys = (long[]) this.keys.clone();
        clone.values = (Object[]) this.values.clone();
        return clone;
    }

    /**
     * Goes through size(), so it may compact.
     */
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Checks the index against the stored size, compacts if garbage is set, then reads the key at
     * that position.
     */
    public final long keyAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                if (this.garbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int o = 0;
                    for (int i = 0; i != n; i++) {
                        Object value = values[i];
                        if (value != ContainerMarkers.DELETED) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = value;
                                values[i] = null;
                            }
                            o++;
                        }
                    }
                    this.garbage = false;
                    this.size = o;
                }
                return this.keys[index];
            }
        }
        // Any index below 0 or not below the stored size reaches throwIndexOutOfBounds with the
        // index in the message.
        IndexErrors.throwIndexOutOfBounds(StringConcat.concat(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    /**
     * Overwrites an existing key in place, reuses a DELETED slot at the insertion point, and
     * otherwise inserts by shifting the tail of both arrays.
     */
    public final void put(long key, E value) {
        int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // binarySearch returned the complement of the insertion point; applying ~ recovers it.
        // Example: with keys [10, 30], key 20 gives insertion point 1.
        int i2 = ~i;
        int i3 = this.size;
        if (i2 < i3) {
            Object[] objArr = this.values;
            // No shift is needed because the new key still falls between the neighbours of that
            // slot, so the order is kept.
            if (objArr[i2] == ContainerMarkers.DELETED) {
                this.keys[i2] = key;
                objArr[i2] = value;
                return;
            }
        }
        // Compacts only when the arrays are full, which can free room and avoid a resize. The
        // insertion point is then searched again because entries have moved.
        if (this.garbage && i3 >= this.keys.length) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int n = this.size;
            int o = 0;
            for (int i4 = 0; i4 != n; i4++) {
                Object obj = values[i4];
                if (obj != ContainerMarkers.DELETED) {
                    if (i4 != o) {
                        keys[o] = keys[i4];
                        values[o] = obj;
                        values[i4] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
            i2 = ~ContainerHelpers.binarySearch(this.keys, o, key);
        }
        // Grows to the rounded bucket for size + 1 entries. Example: with 14 full slots, (14 + 1)
        // * 8 = 120 bytes exceeds 116, so the next bucket, 244, gives 30 slots.
        if (this.size >= this.keys.length) {
            // Round the byte size up to the next (2^n - 12) bucket
            int byteCount = (this.size + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int bucket = (1 << shift) - 12;
                if (byteCount <= bucket) {
                    byteCount = bucket;
                    break;
                }
            }
            int minimumCapacity = byteCount / 8;
            this.keys = Arrays.copyOf(this.keys, minimumCapacity);
            this.values = Arrays.copyOf(this.values, minimumCapacity);
        }
        int n2 = this.size;
        // Opens position i2 by moving every entry from i2 to the end up one slot in both arrays;
        // this is skipped when appending at the end.
        if (n2 - i2 != 0) {
            long[] jArr = this.keys;
            LazyFactory.copyLongs(jArr, jArr, i2 + 1, i2, n2);
            Object[] objArr2 = this.values;
            LazyFactory.copyObjects(i2 + 1, i2, this.size, objArr2, objArr2);
        }
        this.keys[i2] = key;
        this.values[i2] = value;
        this.size++;
    }

    /**
     * Marks the slot DELETED instead of shifting and leaves compaction to a later call. A missing
     * or already removed key changes nothing.
     */
    public final void remove(long key) {
        int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            Object[] objArr = this.values;
            Object obj = objArr[i];
            Object obj2 = ContainerMarkers.DELETED;
            if (obj != obj2) {
                objArr[i] = obj2;
                this.garbage = true;
            }
        }
    }

    /**
     * Compacts before reporting, so the count excludes removed entries.
     */
    public final int size() {
        if (this.garbage) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int n = this.size;
            int o = 0;
            for (int i = 0; i != n; i++) {
                Object value = values[i];
                if (value != ContainerMarkers.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.garbage = false;
            this.size = o;
        }
        return this.size;
    }

    /**
     * Uses the same bounds check and compaction as keyAt, but returns the value at that position.
     */
    public final E valueAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                if (this.garbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int o = 0;
                    for (int i = 0; i != n; i++) {
                        Object value = values[i];
                        if (value != ContainerMarkers.DELETED) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = value;
                                values[i] = null;
                            }
                            o++;
                        }
                    }
                    this.garbage = false;
                    this.size = o;
                }
                return (E) this.values[index];
            }
        }
        IndexErrors.throwIndexOutOfBounds(StringConcat.concat(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    /**
     * Example: keys 1 and 2 with values a and b print as {1=a, 2=b}, and an empty array prints {}.
     */
    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry; longer output only makes the builder
        // grow.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A value that is this array itself prints as (this Map) instead of recursing without
            // end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
