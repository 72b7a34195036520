/*
 * Singleton function that casts a descriptor to GenericClassDescriptor and wraps its type
 * parameters in a TypeParameterList. TypeParameterUtils flat-maps enclosing declarations through
 * it after filtering.
 */
package unnamed;

import java.util.List;

public final class TypeParameterMapper extends BaseLambda implements Func1 {
	public static final TypeParameterMapper INSTANCE = new TypeParameterMapper(1);

	@Override
	public final Object invoke(Object o) {
		ClassDescriptor it = (ClassDescriptor) o;
		List<TypeParameter> typeParameters = ((GenericClassDescriptor) it).getTypeParameters();
		return new TypeParameterList(typeParameters);
	}

	public TypeParameterMapper(int arity) {
		super(arity);
	}
}
