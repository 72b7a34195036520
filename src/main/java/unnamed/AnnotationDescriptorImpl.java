/*
 * Describes a Java annotation whose value arguments are computed lazily. The constructor registers
 * an ArgumentsComputer with the storage manager taken from the resolver context, and
 * getAllValueArguments reads the cached result through the PROPERTIES entry. The computer returns
 * a single VALUE_NAME entry holding a retention enum value only when the annotation's argument is
 * an enum entry found in AnnotationTargetMapper.retentionNames; otherwise it returns an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;

public final class AnnotationDescriptorImpl extends JavaAnnotationDescriptor {
    /**
     * Single property reference for allValueArguments, handed to LazyValues.getValue together with
     * the lazy value.
     */
    public static final PropertyRef<Object>[] PROPERTIES = new PropertyRef[]{Reflection.factory.property(new PropertyRefImpl(Reflection.factory.classOf(AnnotationDescriptorImpl.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final LazyValue allValueArgumentsLazy;

    public AnnotationDescriptorImpl(JavaAnnotation vc, LazyResolverContext source) {
        super(Objects.requireNonNull(source), vc, ((BuiltInNames.Holder) null).retentionAnnotation);
        // Nothing is computed here; the map is built on the first getAllValueArguments call.
        this.allValueArgumentsLazy = source.components.storageManager.createLazyValue(new ArgumentsComputer());
    }

    @Override
    public final Map<Name, ConstantValue<?>> getAllValueArguments() {
        // PROPERTIES has exactly one element, so index 0 is the allValueArguments reference.
        return (Map) LazyValues.getValue(this.allValueArgumentsLazy, PROPERTIES[0]);
    }

    /**
     * Builds the value map. Only an enum argument whose entry name is a known retention name
     * produces an entry: an enum value of the annotation retention class under VALUE_NAME.
     */
    final class ArgumentsComputer extends Lambda implements NoArgFunction {
        ArgumentsComputer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Map<String, EnumSet<TargetKind>> knownTargets = AnnotationTargetMapper.targetNames;
            JavaAnnotationArgument declarator = AnnotationDescriptorImpl.this.argument;
            // Any argument that is not an EnumValueArgument, including a null one, leads to the
            // empty map.
            EnumValueArgument enumArgument = (declarator instanceof EnumValueArgument ? (EnumValueArgument) declarator : null);
            Map map = null;
            RetentionKind retention;
            EnumValue enumValue;
            // The entry name is looked up by its string form; the RetentionKind found supplies,
            // through name(), the identifier of the resulting enum value.
            if (enumArgument != null && (retention = AnnotationTargetMapper.retentionNames.get(enumArgument.getEntryName().asString())) != null) {
                enumValue = new EnumValue(ClassIds.fromFqName(((BuiltInNames.Holder) null).annotationRetentionEnum), Name.identifier(retention.name()));
            } else {
                enumValue = null;
            }
            if (enumValue != null) {
                map = Collections.singletonMap(JavaAnnotationMapper.VALUE_NAME, enumValue);
                map.getClass();
            }
            // Callers get the shared EmptyMap instance rather than null when no retention value
            // applies.
            return map == null ? EmptyMap.INSTANCE : map;
        }
    }
}
