package unnamed;

/** A data class's hash step for a Boolean field: (previous + the field's hash) * factor. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int mix(int previous, int factor, boolean value) {
        return (previous + Boolean.hashCode(value)) * factor;
    }
}
