package unnamed;

/** The type a {@link ConstantValue} resolves to. */
public interface ValueType {
}
