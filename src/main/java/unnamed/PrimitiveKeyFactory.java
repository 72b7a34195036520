/*
 * Creates a KeyPrimitive from a key message by copying the key value bytes out of the proto.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends PrimitiveCreator {
    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(ProtoMessage protoMessage) throws GeneralSecurityException {
        // Any other message type fails here with ClassCastException.
        KeyProto key = (KeyProto) protoMessage;
        return new KeyPrimitive(key.getKeyValue().toByteArray());
    }
}
