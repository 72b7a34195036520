/*
 * Immutable pair of a lower and an upper value with value-based equality, hashing and a readable
 * string form; either bound may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T t, T t2) {
        this.lower = t;
        this.upper = t2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        T t = this.lower;
        // Combines the two bound hashes as lower * 31 + upper, with a null bound counting as 0, so
        // equal pairs hash equally; e.g. bound hashes 2 and 5 give 67.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        return hashCode + (t2 != null ? t2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
