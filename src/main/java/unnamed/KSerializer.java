package unnamed;

/** A serializer of one type: it reads a value from a decoder and writes one to an encoder. */
public interface KSerializer {
    Object deserialize(SerialDecoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(SerialEncoderScope encoder, Object value);
}
