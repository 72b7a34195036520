/*
 * Mutable int box that is compared and hashed by its current value, so changing value while it
 * sits in a hash-based collection changes its hash.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntHolder) {
            IntHolder holder = (IntHolder) other;
            if (value == holder.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
