/*
 * Mutable int box whose element can be read and changed in place by code that shares the
 * reference.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    // The argument is not used; element always starts at 0.
    public IntRef(int ignored) {
    }

    public IntRef() {
        this(0);
    }

    @Override
    public final String toString() {
        int value = this.element;
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(value);
        sb.append(")@");
        int hashCode = hashCode();
        RadixUtils.checkRadix(16);
        // Prints the identity hash in base 16 after the radix check; for example, a hash of 255
        // prints as "ff".
        sb.append(Integer.toString(hashCode, 16));
        return sb.toString();
    }

}
