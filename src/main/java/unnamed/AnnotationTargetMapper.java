/*
 * Given a ModuleDescriptor, finds the "allowedTargets" parameter of a built-in annotation class
 * and returns that parameter's type. If the parameter is not found, it returns an error type of
 * kind UNMAPPED_ANNOTATION_TARGET_TYPE instead, so callers always get a KotlinType back. One
 * shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class AnnotationTargetMapper extends Lambda implements Function1 {
    public static final AnnotationTargetMapper INSTANCE = new AnnotationTargetMapper(1);

    public AnnotationTargetMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor module = (ModuleDescriptor) obj;
        // Throws NullPointerException on a null module before any lookup is done.
        module.getClass();
        KotlinType type = null;
        // The class is resolved by fully qualified name through the module's built-ins; the lookup
        // gives null when the class has no parameter with that name.
        ValueParameterDescriptor parameter = DescriptorResolverUtils.getAnnotationParameterByName(Name.identifier("allowedTargets"), module.getBuiltIns().getBuiltInClassByFqName(((StandardNames.FqNames) null).target));
        if (parameter != null) {
            type = parameter.getType();
        }
        // A missing parameter becomes an error type rather than null.
        if (type == null) {
            return ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE, new String[0]);
        }
        return type;
    }
}
