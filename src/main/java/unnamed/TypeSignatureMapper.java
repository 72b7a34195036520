/*
 * Maps Kotlin type descriptors to JVM type signatures and class internal names. The class also
 * holds a composable settings block, an application Context provider, a null-argument message
 * helper and a text-truncation helper. mapType rewrites suspend function types to take a
 * continuation parameter. It then tries built-in primitives, primitive arrays and built-in classes
 * that have Java counterparts. After that it handles intersection, error, array, inline-class,
 * class, type-parameter and type-alias cases, and several of these call mapType again.
 * internalNameOf builds slash-separated names and joins nested classes with '$'. The callback is
 * passed the result for built-in and class signatures, together with the mode used.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class TypeSignatureMapper implements ContextProvider {
    /**
     * Must be assigned before getContext is called; until then getContext fails.
     */
    public static Context appContext;
    public static final ComposableBlock sharedSettings;
    public static final TypeSignatureMapper INSTANCE;

    static {
        SharedSettingsLambda content = new SharedSettingsLambda();
        sharedSettings = new ComposableBlock(-1759434350, false, content);
        INSTANCE = new TypeSignatureMapper();
    }

    /**
     * Always throws. The first switch picks the parameter name and the second picks the method
     * name. For example, index 5 gives parameter 'subtype' of assertSubtype, index 3 gives 'a' of
     * assertEqualTypeConstructors, and index 0 gives 'a' of assertEqualTypes.
     */
    public static void throwNullArgument(int index) {
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * A top-level class gets its package path, with dots turned into slashes, followed by its
     * simple name. For example, Bar in package a.b becomes "a/b/Bar", and a class in the root
     * package is just "Bar". A nested class calls this method on its outer class, so Baz inside
     * that Bar gives "a/b/Bar$Baz". The mode argument is only null-checked and passed down.
     */
    public static final String internalNameOf(ClassSymbol symbol, MappingMode mode) {
        mode.getClass();
        DeclarationSymbol container = symbol.getContainer();
        container.getClass();
        SymbolName name = symbol.getName();
        SymbolName noName = SpecialSymbolNames.NO_NAME;
        // A null or special name is replaced by SAFE_NO_NAME before it is turned into text.
        String simpleName = (name == null || name.isSpecial ? SpecialSymbolNames.SAFE_NO_NAME : name).asString();
        if (container instanceof PackageSymbol) {
            QualifiedName fqName = ((PackageSymbol) container).getFqName();
            if (fqName.isRoot()) {
                return simpleName;
            }
            return new StringBuilder(Objects.requireNonNull(fqName.asString().replace('.', '/'))).append('/').append(simpleName).toString();
        }
        ClassSymbol outer;
        if (container instanceof ClassSymbol) {
            outer = (ClassSymbol) container;
        } else {
            outer = null;
        }
        if (outer != null) {
            // Nested classes are joined to their outer class with '$'.
            return internalNameOf(outer, mode) + "$" + simpleName;
        }
        // Reached when the container is neither a package nor a class.
        ContainerErrors.fail("Unexpected container: ", container, " for ", symbol);
        return null;
    }

    /**
     * Returns the JVM signature of type under mode. Built-in and class results are passed to
     * callback, and recursive cases pass the callback along, except for type-parameter bounds.
     */
    public static final Object mapType(TypeRef type, MappingOptions mode, TriFunction callback) {
        MappingOptions fallbackMode = mode;
        MappingMode classMode = MappingMode.DEFAULT;
        type.getClass();
        boolean forAnnotation = mode.forAnnotationParameter;
        callback.getClass();
        if (FunctionTypes.isSuspendFunction(type)) {
            // Suspend functions get an extra continuation parameter typed by the return type.
            ClassStub continuationStub = ContinuationStubs.CONTINUATION;
            FunctionTypes.isSuspendFunction(type);
            BuiltInTypes builtIns = TypeUtils.getBuiltIns(type);
            AnnotationSet annotations = type.getAnnotations();
            TypeRef receiverType = FunctionTypes.getReceiverType(type);
            List<TypeRef> contextReceivers = FunctionTypes.getContextReceiverTypes(type);
            Iterable parameterArguments = FunctionTypes.getParameterArguments(type);
            ArrayList parameterTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(parameterArguments, 10));
            for (TypeArgument argument : (Iterable<TypeArgument>) parameterArguments) {
                parameterTypes.add(argument.getType());
            }
            TypeAttributes.COMPANION.getClass();
            TypeAttributes attributes = TypeAttributes.EMPTY;
            TypeConstructorRef continuationConstructor = ContinuationStubs.CONTINUATION.getTypeConstructor();
            FunctionTypes.getReturnType(type);
            TypeRef returnType = CollectionOps.last(type.getArguments()).getType();
            returnType.getClass();
            // A Continuation type whose one argument is the original return type is added to the
            // parameters, and the rebuilt function type returns nullable Any. For example, suspend
            // (Int) -> String is mapped as a function taking Int and a Continuation<String> that
            // returns Any?. The original nullability is kept.
            ArrayList allParameterTypes = CollectionOps.plus(TypeFactory.simpleType(attributes, continuationConstructor, ListOps.listOf(new ProjectedArgument(1, returnType)), false, null), parameterTypes);
            SimpleTypeRef nullableAny = TypeUtils.getBuiltIns(type).getNullableAnyType();
            nullableAny.getClass();
            return mapType(FunctionTypes.createFunctionType(builtIns, annotations, receiverType, contextReceivers, allParameterTypes, nullableAny, false).withMarkedNullability(type.isMarkedNullable()), mode, callback);
        }
        // A type that is not simple is reduced to the lower bound of its flexible form before its
        // constructor is read.
        SimpleTypeRef simpleType = TypeSystemOps.INSTANCE.asSimpleType(type);
        if (simpleType == null) {
            FlexibleTypeRef flexibleType = TypeSystemOps.INSTANCE.asFlexibleType(type);
            if (flexibleType != null) {
                simpleType = TypeSystemOps.INSTANCE.lowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = TypeSystemOps.INSTANCE.asSimpleType(type);
                    simpleType.getClass();
                }
            } else {
                simpleType = TypeSystemOps.INSTANCE.asSimpleType(type);
                simpleType.getClass();
            }
        }
        TypeConstructorRef constructor = TypeSystemOps.INSTANCE.typeConstructor(simpleType);
        JvmSignature signature;
        // This block produces a signature for built-in primitives, primitive arrays and built-in
        // classes that have a Java counterpart. Otherwise it leaves null, so the structural cases
        // below handle the type.
        builtInMapping: {
            if (TypeSystemOps.INSTANCE.isClassConstructor(constructor)) {
                constructor.getClass();
                PrimitiveKind primitiveKind;
                if (constructor instanceof TypeConstructorRef) {
                    ClassifierSymbol classifier = ((TypeConstructorRef) constructor).getClassifier();
                    classifier.getClass();
                    primitiveKind = BuiltInTypes.getPrimitiveType((ClassSymbol) classifier);
                } else {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ");
                    Class constructorClass = constructor.getClass();
                    TypeSystemErrors.fail(ReflectionMessages.withClassName(ReflectionProvider.INSTANCE, constructorClass, builder));
                    primitiveKind = null;
                }
                if (primitiveKind != null) {
                    JvmSignature.Primitive primitive;
                    // The primitive kind's ordinal selects the JVM primitive in this order:
                    // boolean, char, byte, short, int, float, long, double.
                    switch (primitiveKind.ordinal()) {
                        case 0:
                            primitive = JvmSignature.BOOLEAN;
                            signature = primitive;
                            break;
                        case 1:
                            primitive = JvmSignature.CHAR;
                            signature = primitive;
                            break;
                        case 2:
                            primitive = JvmSignature.BYTE;
                            signature = primitive;
                            break;
                        case 3:
                            primitive = JvmSignature.SHORT;
                            signature = primitive;
                            break;
                        case 4:
                            primitive = JvmSignature.INT;
                            signature = primitive;
                            break;
                        case 5:
                            primitive = JvmSignature.FLOAT;
                            signature = primitive;
                            break;
                        case 6:
                            primitive = JvmSignature.LONG;
                            signature = primitive;
                            break;
                        case 7:
                            primitive = JvmSignature.DOUBLE;
                            signature = primitive;
                            break;
                        default:
                            WhenBranches.fail();
                            return null;
                    }
                    // A primitive is boxed when the type is nullable or carries the ENHANCED
                    // annotation. So Int? becomes an object reference to the wrapper's internal
                    // name, while a plain Int stays primitive.
                    int boxed;
                    if (!TypeSystemOps.INSTANCE.isNullable(type)) {
                        QualifiedName enhanced = NullabilityAnnotations.ENHANCED;
                        enhanced.getClass();
                        if (!TypeSystemOps.INSTANCE.hasAnnotation(type, enhanced)) {
                            boxed = 0;
                        } else {
                            boxed = 1;
                        }
                    } else {
                        boxed = 1;
                    }
                    signature.getClass();
                    // Nullable primitives are mapped to their wrapper classes.
                    if (boxed != 0) {
                        JvmPrimitive jvmPrimitive = primitive.primitive;
                        // Without a JvmPrimitive, the primitive signature is kept as is.
                        if (jvmPrimitive != null) {
                            String internalName = JvmClassNames.byFqName(jvmPrimitive.wrapperName).getInternalName();
                            internalName.getClass();
                            signature = new JvmSignature.ObjectRef(internalName);
                        }
                    }
                } else {
                    constructor.getClass();
                    PrimitiveKind arrayElementKind;
                    if (constructor instanceof TypeConstructorRef) {
                        ClassifierSymbol classifier = ((TypeConstructorRef) constructor).getClassifier();
                        classifier.getClass();
                        arrayElementKind = BuiltInTypes.getPrimitiveArrayType((ClassSymbol) classifier);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ");
                        Class constructorClass = constructor.getClass();
                        TypeSystemErrors.fail(ReflectionMessages.withClassName(ReflectionProvider.INSTANCE, constructorClass, builder));
                        arrayElementKind = null;
                    }
                    // A primitive array is '[' followed by the element primitive's descriptor. A
                    // kind that is missing from BY_KIND is reported and throws.
                    if (arrayElementKind != null) {
                        JvmPrimitive jvmPrimitive = (JvmPrimitive) JvmPrimitive.BY_KIND.get(arrayElementKind);
                        if (jvmPrimitive == null) {
                            JvmPrimitive.reportNullArgument(4);
                            throw null;
                        }
                        signature = JvmSignatures.fromDescriptor("[".concat(jvmPrimitive.descriptor));
                    } else {
                        constructor.getClass();
                        int builtIn;
                        if (constructor instanceof TypeConstructorRef) {
                            ClassifierSymbol classifier = ((TypeConstructorRef) constructor).getClassifier();
                            if (classifier != null && BuiltInTypes.isBuiltIn(classifier)) {
                                builtIn = 1;
                            } else {
                                builtIn = 0;
                            }
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            TypeSystemErrors.fail(ReflectionMessages.withClassName(ReflectionProvider.INSTANCE, constructorClass, builder));
                            builtIn = 0;
                        }
                        if (builtIn != 0) {
                            constructor.getClass();
                            UnsafeQualifiedName fqName;
                            if (constructor instanceof TypeConstructorRef) {
                                ClassifierSymbol classifier = ((TypeConstructorRef) constructor).getClassifier();
                                classifier.getClass();
                                ClassSymbol classSymbol = (ClassSymbol) classifier;
                                int initMarker = FqNameHelper.INIT;
                                fqName = FqNames.unsafeFqName(classSymbol);
                                fqName.getClass();
                            } else {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ");
                                Class constructorClass = constructor.getClass();
                                TypeSystemErrors.fail(ReflectionMessages.withClassName(ReflectionProvider.INSTANCE, constructorClass, builder));
                                fqName = null;
                            }
                            String prefix = JavaClassMapping.PREFIX;
                            // A built-in class with no Java counterpart leaves the signature null.
                            ClassRef javaClass = JavaClassMapping.mapToJava(fqName);
                            if (javaClass != null) {
                                mutabilityCheck: {
                                    // Unless kotlinCollectionsToJava is set, a Java class listed
                                    // in MUTABILITY_MAPPINGS is not mapped here. The type then
                                    // reaches the general class branch further down.
                                    if (!mode.kotlinCollectionsToJava) {
                                        List<JavaClassMapping.Entry> mappings = JavaClassMapping.MUTABILITY_MAPPINGS;
                                        if (mappings == null || !mappings.isEmpty()) {
                                            Iterator<JavaClassMapping.Entry> iterator = mappings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break mutabilityCheck;
                                                }
                                            } while (!iterator.next().javaClass.equals(javaClass));
                                            signature = null;
                                            break builtInMapping;
                                        }
                                    }
                                }
                                String internalName = JvmClassNames.byClassRef(javaClass).getInternalName();
                                internalName.getClass();
                                signature = new JvmSignature.ObjectRef(internalName);
                            } else {
                                signature = null;
                            }
                        } else {
                            signature = null;
                        }
                    }
                }
            } else {
                signature = null;
            }
        }
        // boxPrimitives boxes even non-null primitives. The callback is then given the final
        // signature.
        if (signature != null) {
            if (mode.boxPrimitives && signature instanceof JvmSignature.Primitive) {
                JvmPrimitive jvmPrimitive = ((JvmSignature.Primitive) signature).primitive;
                if (jvmPrimitive != null) {
                    String internalName = JvmClassNames.byFqName(jvmPrimitive.wrapperName).getInternalName();
                    internalName.getClass();
                    signature = new JvmSignature.ObjectRef(internalName);
                }
            }
            callback.invoke(type, signature, mode);
            return signature;
        }
        TypeConstructorRef typeConstructor = type.getConstructor();
        // An intersection type is mapped through its alternative, with that type's arguments
        // replaced by stars. With no alternative, an assertion error lists the member types.
        if (typeConstructor instanceof IntersectionConstructor) {
            IntersectionConstructor intersection = (IntersectionConstructor) typeConstructor;
            TypeRef alternative = intersection.alternative;
            if (alternative == null) {
                LinkedHashSet<TypeRef> members = intersection.members;
                members.getClass();
                throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                        .concat(CollectionOps.joinToString(members, null, null, null, null, 63)));
            }
            return mapType(TypeUtils.replaceArgumentsWithStars(alternative), mode, callback);
        }
        ClassifierSymbol classifier = typeConstructor.getClassifier();
        if (classifier != null) {
            // Error classes map to a fixed placeholder internal name and are not passed to the
            // callback.
            if (ErrorTypes.isError(classifier)) {
                JvmSignature.ObjectRef errorSignature = new JvmSignature.ObjectRef("error/NonExistentClass");
                ClassSymbol classSymbol = (ClassSymbol) classifier;
                return errorSignature;
            }
            boolean isClass = classifier instanceof ClassSymbol;
            if (isClass && BuiltInTypes.isArray(type)) {
                // A projection kind of 2 makes the element java/lang/Object, and kind 0 throws.
                // Otherwise, the projection ordinal selects the element's options: 0 uses
                // invariantArgumentMode, 1 uses contravariantArgumentMode and any other ordinal
                // uses argumentMode. Each falls back to mode when null, and annotation parameters
                // always use mode.
                if (type.getArguments().size() == 1) {
                    TypeArgument argument = (TypeArgument) type.getArguments().get(0);
                    TypeRef argumentType = argument.getType();
                    argumentType.getClass();
                    Object elementSignature;
                    if (argument.getProjectionKind() == 2) {
                        elementSignature = new JvmSignature.ObjectRef("java/lang/Object");
                    } else {
                        int projectionKind = argument.getProjectionKind();
                        if (projectionKind == 0) {
                            throw null;
                        }
                        MappingOptions argumentMode;
                        if (!forAnnotation) {
                            int ordinal = ProjectionKinds.ordinal(projectionKind);
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    argumentMode = mode.argumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = fallbackMode;
                                    }
                                } else {
                                    argumentMode = mode.contravariantArgumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = fallbackMode;
                                    }
                                }
                            } else {
                                argumentMode = mode.invariantArgumentMode;
                                if (argumentMode == null) {
                                    argumentMode = fallbackMode;
                                }
                            }
                        } else {
                            argumentMode = fallbackMode;
                        }
                        elementSignature = mapType(argumentType, argumentMode, callback);
                    }
                    // The element's descriptor is prefixed with '['. The callback at this level is
                    // not called for the array itself, only through the recursive element mapping.
                    return JvmSignatures.fromDescriptor("[".concat(JvmSignatures.toDescriptor((JvmSignature) elementSignature)));
                }
                ArrayChecks.fail("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // When possible, an inline class is expanded and the result is mapped with new
                // options that copy most of mode and add a true flag. If the expansion is null,
                // the class itself is mapped below.
                if (InlineClasses.isInline(classifier) && !mode.inlineClassUnwrapped) {
                    TypeRef expanded = (TypeRef) InlineClassExpander.expand(type, new HashSet<>());
                    if (expanded != null) {
                        return mapType(expanded, new MappingOptions(mode.boxPrimitives, true, mode.forAnnotationParameter, mode.skipWildcards, mode.skipWildcardsIfPossible, mode.argumentMode, mode.kotlinCollectionsToJava, mode.contravariantArgumentMode, mode.invariantArgumentMode, 512), callback);
                    }
                }
                JvmSignature.ObjectRef classSignature;
                // For annotation parameters, the KCLASS type maps to java/lang/Class.
                if (forAnnotation && BuiltInTypes.hasFqName((ClassSymbol) classifier, ((StandardNameTable.Names) null).KCLASS)) {
                    classSignature = new JvmSignature.ObjectRef("java/lang/Class");
                } else {
                    ClassSymbol classSymbol = (ClassSymbol) classifier;
                    classSymbol.getOriginal().getClass();
                    // Enum entries are mapped to their enum class.
                    if (classSymbol.getKind() == ClassCategory.ENUM_ENTRY) {
                        DeclarationSymbol container = classSymbol.getContainer();
                        container.getClass();
                        classSymbol = (ClassSymbol) container;
                    }
                    // The internal name comes from the original symbol and is always built in
                    // DEFAULT mode, whatever options were passed.
                    ClassSymbol original = classSymbol.getOriginal();
                    original.getClass();
                    String internalName = internalNameOf(original, classMode);
                    classSignature = new JvmSignature.ObjectRef(internalName);
                }
                callback.invoke(type, classSignature, mode);
                return classSignature;
            }
            if (classifier instanceof TypeParameterSymbol) {
                // A type parameter maps as its representative upper bound, made nullable if the
                // use is marked nullable. DefaultTypeCallbacks.NONE is passed, so the caller's
                // callback does not see the bound.
                TypeRef upperBound = TypeUtils.representativeUpperBound((TypeParameterSymbol) classifier);
                return mapType(type.isMarkedNullable() ? Nullability.withNullability(upperBound, true) : upperBound, mode, DefaultTypeCallbacks.NONE);
            }
            // Type aliases are expanded only when expandTypeAliases is set; otherwise they fail as
            // unknown types.
            if (classifier instanceof TypeAliasSymbol && mode.expandTypeAliases) {
                return mapType(((TypeAliasSymbol) classifier).getExpandedType(), mode, callback);
            }
            TypeErrors.fail(type, "Unknown type ");
            return null;
        }
        TypeErrors.fail(type, "no descriptor for type constructor of ");
        return null;
    }

    /**
     * Text of up to 5000 chars is returned as is, and longer text is cut to 5000 chars. The cut is
     * 4999 when a high surrogate at index 4999 is followed by a low surrogate at 5000, so both
     * halves of the pair are dropped.
     */
    public static final CharSequence truncateTo5000(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return CharSequences.take(sequence, 4999);
        }
        return CharSequences.take(sequence, 5000);
    }

    @Override
    public Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        InitErrors.fail("Kotpref has not been initialized.");
        return null;
    }
}
