/*
 * Wraps one int so that it compares, hashes and prints by value, with toString passing the int, a
 * prefix and a closing parenthesis to StringConcat.wrap.
 */
package unnamed;

@nl3
public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(value, "AutoClearFocusBehavior(value=", ")");
    }
}
