/*
 * Maps Kotlin built-in annotation names to descriptors built from the Java annotations found on a
 * source. mapJavaAnnotation chooses which Java name to look for, either from a special case for
 * deprecated or from KOTLIN_TO_JAVA_NAMES, then finds that annotation on the source.
 * createAnnotationMapping then picks the descriptor class by the found annotation's class id.
 */
package unnamed;

import java.util.Map;

public final class JavaAnnotationMapper {

    public static final Name MESSAGE_NAME = Name.identifier("message");
    public static final Name ALLOWED_TARGETS_NAME = Name.identifier("allowedTargets");
    public static final Name VALUE_NAME = Name.identifier("value");

    /**
     * Three entries map Kotlin target, retention and mustBeDocumented to JvmAnnotationNames'
     * TARGET, RETENTION and DOCUMENTED names; deprecated is handled separately and has no entry.
     */
    public static final Map<FqName, FqName> KOTLIN_TO_JAVA_NAMES = Maps.mapOf(
            new Pair[]{
                    new Pair<>(((BuiltinNames.FqNames) null).target, JvmAnnotationNames.TARGET_ANNOTATION),
                    new Pair<>(((BuiltinNames.FqNames) null).retention, JvmAnnotationNames.RETENTION_ANNOTATION),
                    new Pair<>(((BuiltinNames.FqNames) null).mustBeDocumented, JvmAnnotationNames.DOCUMENTED_ANNOTATION)});

    public static AnnotationDescriptor mapJavaAnnotation(FqName fqName, AnnotationSource annotationSource, ResolverContext c) {
        // Deprecated gets its own descriptor. If the source has no Java Deprecated annotation, the
        // map lookup below finds no entry and null is returned.
        if (fqName.equals(((BuiltinNames.FqNames) null).deprecated)) {
            FqName deprecatedName = JvmAnnotationNames.DEPRECATED_ANNOTATION;
            JavaAnnotation annotationOwner = annotationSource.findAnnotation(deprecatedName);
            if (annotationOwner != null) {
                return new DeprecatedAnnotationDescriptor(annotationOwner, c);
            }
        }
        // Example: fqName target gives TARGET_ANNOTATION, and when the source carries it, the
        // mapping is created with false as the last argument.
        FqName javaName = KOTLIN_TO_JAVA_NAMES.get(fqName);
        if (javaName != null) {
            JavaAnnotation javaAnnotationOwner = annotationSource.findAnnotation(javaName);
            if (javaAnnotationOwner != null) {
                return createAnnotationMapping(javaAnnotationOwner, c, false);
            }
        }
        return null;
    }

    public static AnnotationDescriptor createAnnotationMapping(JavaAnnotation annotation, ResolverContext c, boolean howThisTypeIsUsed) {
        ClassId classId = annotation.getClassId();
        if (classId.equals(ClassId.topLevel(JvmAnnotationNames.TARGET_ANNOTATION))) {
            return new TargetAnnotationDescriptor(annotation, c);
        }
        if (classId.equals(ClassId.topLevel(JvmAnnotationNames.RETENTION_ANNOTATION))) {
            return new AnnotationDescriptorImpl(annotation, c);
        }
        if (classId.equals(ClassId.topLevel(JvmAnnotationNames.DOCUMENTED_ANNOTATION))) {
            return new JavaAnnotationDescriptor(c, annotation, ((BuiltinNames.FqNames) null).mustBeDocumented);
        }
        // A Java Deprecated annotation reaching this method yields null; mapJavaAnnotation is the
        // path that builds a DeprecatedAnnotationDescriptor.
        if (classId.equals(ClassId.topLevel(JvmAnnotationNames.DEPRECATED_ANNOTATION))) {
            return null;
        }
        // Any other annotation class gets a lazy descriptor that carries the howThisTypeIsUsed
        // flag.
        return new LazyJavaAnnotationDescriptor(annotation, c, howThisTypeIsUsed);
    }
}
