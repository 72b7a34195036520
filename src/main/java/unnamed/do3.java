package unnamed;

/** The generated code's name for a serializer of T (kotlinx KSerializer in the account layer). */
public interface do3<T> extends Serializer<T> {
}
