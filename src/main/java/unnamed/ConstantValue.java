package unnamed;

/** A constant value of an annotation argument, and the type it resolves to. */
public abstract class ConstantValue<T> {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public abstract ValueType resolve(ClassDescriptorKey key);
}
