/*
 * Reads the declared type of a protobuf function, property or value parameter, choosing by
 * presence bits in its flags; when no bit is set, CoroutineErrors.fail is called with a message
 * naming the message kind.
 */
package unnamed;

public final class ProtoTypeResolver {

    // Each getter prefers the inline type and otherwise looks the type up by its id.
    public static final TypeProto getFunctionReturnType(FunctionProto function, TypeResolver typeResolver) {
        int flags = function.flags;

        // Bit 8 marks an inline return type and 0x10 a type id; if both are set the inline type
        // wins, because it is checked first.
        if ((flags & 8) == 8) {
            return function.returnType;
        } else if ((flags & 0x10) == 16) {
            return typeResolver.resolve(function.returnTypeId);
        } else {
            CoroutineErrors.fail("No returnType in ProtoBuf.Function");
            return null;
        }
    }

    public static final TypeProto getPropertyReturnType(PropertyProto property, TypeResolver typeResolver) {
        int flags = property.flags;

        if ((flags & 8) == 8) {
            return property.returnType;
        } else if ((flags & 0x10) == 16) {
            return typeResolver.resolve(property.returnTypeId);
        } else {
            CoroutineErrors.fail("No returnType in ProtoBuf.Property");
            return null;
        }
    }

    public static final TypeProto getValueParameterType(ValueParameterProto valueParameter, TypeResolver typeResolver) {
        int flags = valueParameter.flags;

        // Value parameters use lower bits: 4 for the inline type and 8 for the id.
        if ((flags & 4) == 4) {
            return valueParameter.type;
        } else if ((flags & 8) == 8) {
            return typeResolver.resolve(valueParameter.typeId);
        } else {
            CoroutineErrors.fail("No type in ProtoBuf.ValueParameter");
            return null;
        }
    }
}
