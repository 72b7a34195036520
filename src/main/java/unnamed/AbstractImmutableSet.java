/*
 * Base for immutable sets: sizes power-of-two hash tables and gives Set equality by size plus
 * containment. Subclasses supply hashCode, and equals uses it as a shortcut only between
 * HashedImmutableSet instances.
 */
package unnamed;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractImmutableSet<E> extends ImmutableElements<E> implements Set<E> {
    public static final int noHash;

    @NullableDecl
    public transient ImmutableSequence<E> delegateSet;

    static {
        noHash = 0;
    }

    /**
     * Doubles from twice the highest one bit of max-1 until 70% of the size reaches max. For i =
     * 12, 16 * 0.7 = 11.2 < 12, so the result is 32. From 751619276 up it returns 2^30, and it
     * fails at 2^30 or more.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        boolean z = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max >= 1073741824) {
            z = false;
        }
        if (z) {
            return 1073741824;
        }
        Failures.throwIllegalArgument("collection too large");
        return 0;
    }

    @Override
    public abstract int hashCode();

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        // Different hashes prove the sets unequal; this is checked only when both hashes are cheap
        // to get.
        if ((obj instanceof AbstractImmutableSet) && isHashCodeFast() && ((AbstractImmutableSet) obj).isHashCodeFast() && hashCode() != obj.hashCode()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Null or foreign-typed elements of the other set can make contains throw; both failures
        // count as unequal.
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    public boolean isHashCodeFast() {
        return this instanceof HashedImmutableSet;
    }
}
