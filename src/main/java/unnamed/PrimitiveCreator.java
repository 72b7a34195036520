package unnamed;

import java.security.GeneralSecurityException;

/** Makes primitives of one class ({@code primitiveClass}) from a key message ({@link #createPrimitive}). */
public abstract class PrimitiveCreator {
    public final Class primitiveClass;

    protected PrimitiveCreator(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createPrimitive(ProtoMessage protoMessage) throws GeneralSecurityException;
}
