package unnamed;

/** A key message that a {@link PrimitiveCreator} makes a primitive from. */
public interface ProtoMessage {
}
