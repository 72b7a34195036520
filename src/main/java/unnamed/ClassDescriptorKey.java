package unnamed;

/** The module a constant value is resolved in: it gives the built-in types. */
public interface ClassDescriptorKey {
    BuiltIns getBuiltIns();

    interface BuiltIns {
        ValueType getStringType();
    }
}
