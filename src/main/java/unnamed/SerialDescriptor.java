package unnamed;

/** The description of a serialized type: kotlinx.serialization's SerialDescriptor. */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
