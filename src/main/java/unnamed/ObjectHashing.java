package unnamed;

/** A data class's hash step for a nullable field: (previous + the field's hash, 0 for null) * factor. */
public final class ObjectHashing {
    private ObjectHashing() {
    }

    public static int mix(Object value, int previous, int factor) {
        return (previous + (value == null ? 0 : value.hashCode())) * factor;
    }
}
