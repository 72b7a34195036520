package unnamed;

/** A plugin-generated serializer: its child serializers, descriptor and the two directions. */
public interface tp2 extends do3 {
    do3<?>[] childSerializers();

    Object deserialize(tf1 decoder);

    os6 getDescriptor();

    void serialize(mz1 encoder, Object value);
}
