/*
 * Builds method descriptor strings of the form name(parameter types) followed by the return type,
 * mapping every type through TypeSignatureMapper. For members of named classes, it pairs the
 * descriptor with the owning class. buildDescriptorForElement filters the member, then calls
 * buildMethodDescriptor with flags 3, which asks for both name and return type.
 */
package unnamed;

public final class MethodDescriptors {
    public static String buildMethodDescriptor(CallableDecl callable, int flags) {
        // Bit 1 adds the return type and bit 2 adds the name; flags 2 gives foo(...), and flags 1
        // gives (...) followed by the return type.
        boolean withReturnType = (flags & 1) != 0;
        boolean withName = (flags & 2) != 0;
        StringBuilder sb = new StringBuilder();
        String name;
        if (withName) {
            if (callable instanceof ConstructorDecl) {
                name = "<init>";
            } else {
                name = callable.getName().asString();
            }
            sb.append(name);
        }
        sb.append("(");
        // A receiver, when present, is written before the value parameters as the first parameter
        // type.
        ReceiverParameter receiver = callable.receiverParameter();
        if (receiver != null) {
            TypeRef receiverType = receiver.getType();
            sb.append((TypeSignature) TypeSignatureMapper.mapTypeToSignature(receiverType, SignatureFactory.INSTANCE, MappingModes.DEFAULT));
        }
        for (ValueParameter valueParameter : callable.valueParameters()) {
            TypeRef parameterType = valueParameter.getType();
            sb.append((TypeSignature) TypeSignatureMapper.mapTypeToSignature(parameterType, SignatureFactory.INSTANCE, MappingModes.DEFAULT));
        }
        sb.append(")");
        if (withReturnType) {
            // Constructors are named <init> and end in V.
            if (callable instanceof ConstructorDecl) {
                sb.append("V");
            } else {
                TypeRef returnType = callable.returnType();
                // A unit return maps to V, except when it is nullable or the callable is an
                // AccessorDecl; then the unit type is mapped like any other return type.
                if (TypeChecks.isOfType(returnType, BuiltinNames.Names.unit)) {
                    TypeRef returnType2 = callable.returnType();
                    if (TypeNullability.isNullable(returnType2) || (callable instanceof AccessorDecl)) {
                        TypeRef returnType3 = callable.returnType();
                        sb.append((TypeSignature) TypeSignatureMapper.mapTypeToSignature(returnType3, SignatureFactory.INSTANCE, MappingModes.DEFAULT));
                    } else {
                        sb.append("V");
                    }
                } else {
                    TypeRef returnType4 = callable.returnType();
                    sb.append((TypeSignature) TypeSignatureMapper.mapTypeToSignature(returnType4, SignatureFactory.INSTANCE, MappingModes.DEFAULT));
                }
            }
        }
        return sb.toString();
    }

    public static final String buildDescriptorForElement(MemberDecl member) {
        String str = null;
        // Returns null when the member is skipped, its container is not a ClassDecl, the class
        // name is special, or its original is not a FunctionDecl.
        if (!DeclarationChecks.isSkipped(member)) {
            Declaration container = member.getContainingDeclaration();
            ClassDecl classDecl = container instanceof ClassDecl ? (ClassDecl) container : null;
            if (classDecl != null && !classDecl.getName().special) {
                MemberDecl original = member.getOriginal();
                FunctionDecl function = original instanceof FunctionDecl ? (FunctionDecl) original : null;
                if (function != null) {
                    str = MemberSignatures.forClassMember(classDecl, buildMethodDescriptor(function, 3));
                }
            }
        }
        return str;
    }
}
