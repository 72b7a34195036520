/*
 * Open-addressing map from int keys to values. It keeps one control byte per slot, packed eight to
 * a long in control, with keys and values arrays indexed by slot and mask to wrap slot numbers.
 * containsKey and get take the low seven bits of a mixed hash as a tag, compare it against eight
 * control bytes at once, and check keys only for matching bytes. equals, hashCode and toString
 * walk the control words group by group and visit only slots whose control byte is below 0x80.
 * hashCode sums per-entry terms, so its result does not depend on slot order.
 */
package unnamed;

public abstract class IntKeyHashMap<V> {

    /**
     * Slot s lives in byte s & 7 of control[s >> 3]. A byte below 0x80 marks a filled slot and
     * holds that entry's seven-bit tag.
     */
    public long[] control;
    public int[] keys;
    public Object[] values;
    /**
     * Applied with & to wrap start slots and match offsets back into the table.
     */
    public int mask;
    /**
     * Entry count. equals compares it, and toString uses it to place separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // Integer.hashCode(key) is the key itself. For key 1 with mask 15 the hash becomes
        // 0xE1CF2D51, so h2 = 0x51 and the start slot is (hash >>> 7) & 15 = 10.
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int mask = this.mask;
        int i = (hash >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            // Slot 10 gives shift 16, so the window is bytes 2 to 7 of control[1] followed by
            // bytes 0 and 1 of control[2]. For this to work, control needs one more long than the
            // last group.
            int shift = (i & 7) << 3;
            long ctrl = control[i >> 3]
                    >>> shift;
            // When shift is 0 the mask term is 0. Java's long shift by 64 acts as a shift by 0 and
            // would otherwise OR in the whole next word. For any other shift the mask term is all
            // ones.
            ctrl |= (control[(i >> 3) + 1]
                    << (64 - shift))
                    & (-(long) shift >> 63);
            long matches = (ctrl ^ (h2 * 0x0101010101010101L)); //find all one where h2 is
            // Sets the high bit of each byte equal to h2, using the zero-byte test on the XOR.
            // Borrows can flag extra bytes, but those hold other tags, so the key comparison
            // rejects them.
            long h2Matches = (~matches) & (matches - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (h2Matches != 0L) {
                    // The lowest flagged bit gives a byte offset of 0 to 7 in the window. For
                    // start slot 10, offset 7 maps through the mask to slot 1.
                    int offset = (Long.numberOfTrailingZeros(h2Matches) >> 3);
                    index = (i + offset) & mask; //cycle in case of overflow
                    if (this.keys[index] != key) {
                        // Drops the lowest flagged byte and tries the next candidate in the same
                        // window.
                        h2Matches = h2Matches & (h2Matches - 1L);
                        continue;
                    }
                } else {
                    // Keep probing while the group has no empty slot
                    if ((ctrl & (~ctrl << 6) & 0x8080808080808080L) == 0L) {
                        // A byte counts as empty here when its high bit is set and bit 1 is clear.
                        // probe grows by 8 each round, so windows start 8, 24 and 48 slots past
                        // the first one. An absent key ends only at an empty byte, so the table
                        // must keep at least one.
                        probe += 8;
                        i = (i + probe) & mask;
                        break;
                    }
                    // An empty slot in the window proves the key is absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey. A null result means either no entry or a null value;
     * equals tells the two apart with containsKey.
     */
    public final V get(int key) {
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int mask = this.mask;
        int i = (hash >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int shift = (i & 7) << 3;
            long ctrl = control[i >> 3]
                    >>> shift;
            ctrl |= (control[(i >> 3) + 1]
                    << (64 - shift))
                    & (-(long) shift >> 63);
            long matches = (ctrl ^ (h2 * 0x0101010101010101L)); //find all one where h2 is
            long h2Matches = (~matches) & (matches - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (h2Matches != 0L) {
                    int offset = (Long.numberOfTrailingZeros(h2Matches) >> 3);
                    index = (i + offset) & mask; //cycle in case of overflow
                    if (this.keys[index] != key) {
                        h2Matches = h2Matches & (h2Matches - 1L);
                        continue;
                    }
                } else {
                    // Keep probing while the group has no empty slot
                    if ((ctrl & (~ctrl << 6) & 0x8080808080808080L) == 0L) {
                        probe += 8;
                        i = (i + probe) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0 ? (V) this.values[index] : null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntKeyHashMap)) return false;

        IntKeyHashMap<?> that = (IntKeyHashMap<?>) obj;
        // Equal sizes plus every entry of this found in that with an equal value make the match
        // hold in both directions.
        if (that.size != size) return false;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // The last long of control is never walked as a group of its own; lookups read it only as
        // window spill-over.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            // Iterate over the entries of this
            while (true) {
                long ctrl = control[i];
                // Skip groups whose slots are all empty
                if (((~ctrl << 7) & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                    // This evaluates to 7 in the last group and 8 elsewhere, because ~(i -
                    // lastGroup) is negative only when i reaches lastGroup. As a result, the top
                    // byte of the last group is never visited.
                    int end = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < end; j++, ctrl >>= 8) {
                        // A byte of 0x80 or more holds no entry.
                        if ((ctrl & 0xFFL) >= 0x80L) {
                            continue;
                        }
                        int currentIndex = (i << 3) + j;
                        int key = keys[currentIndex];
                        Object value = values[currentIndex];
                        // Check whether `that` contains the same key, and that the value is equal.
                        if (value == null
                                ? (that.get(key) != null || !that.containsKey(key))
                                : !value.equals(that.get(key))) {
                            // A null value in this matches only a key that that also holds with a
                            // null value.
                            return false;
                        }
                    }
                    // Reached only in the last group, where the walk is complete.
                    if (end != 8) return true;
                }
                if (i == lastGroup) return true;
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int hashCode = 0;
            int i = 0;
            while (true) {
                long ctrl = control[i];
                if (((~ctrl << 7) & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                    int end = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < end; j++, ctrl >>= 8) {
                        if ((ctrl & 0xFFL) >= 0x80L) continue;
                        int index = (i << 3) + j;
                        int key = keys[index];
                        Object value = values[index];
                        // Each entry adds its key XOR its value's hash, with null counting as 0.
                        // With no groups the result is 0.
                        int hash = Integer.hashCode(key)
                                ^ (value != null ? value.hashCode() : 0);
                        hashCode += hash;
                    }
                    if (end != 8) return hashCode;
                }
                if (i == lastGroup) return hashCode;
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // With no entries the walk is skipped.
        if (this.size == 0) return "{}";

        var sb = new StringBuilder().append('{');

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int count = 0;
            int i0 = 0;
            // Iterate over the entries of this
            while (true) {
                long ctrl = control[i0];
                if (((~ctrl << 7) & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                    int end = 8 - (~(i0 - lastGroup) >>> 31);
                    for (int j = 0; j < end; j++, ctrl >>= 8) {
                        if ((ctrl & 0xFFL) >= 0x80L) continue;
                        int currentIndex = (i0 << 3) + j;
                        int key = keys[currentIndex];
                        Object value = values[currentIndex];
                        // A value that is this map itself prints as (this), which keeps toString
                        // from recursing into itself.
                        sb.append(key).append('=')
                                .append(value == this ? "(this)" : value);
                        // The separator follows every entry except the size-th, so no trailing
                        // comma is written.
                        if (++count < this.size)
                            sb.append(',').append(' ');
                    }
                    if (end != 8) break;
                }
                if (i0 == lastGroup) break;
                i0++;
            }
        }
        return sb.append('}').toString();
    }

}
