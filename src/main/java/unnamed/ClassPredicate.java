/*
 * Singleton predicate that is true when the descriptor is a GenericClassDescriptor.
 * TypeParameterUtils uses it to bound its walk up enclosing declarations.
 */
package unnamed;

public final class ClassPredicate extends BaseLambda implements Func1 {
	public static final ClassPredicate INSTANCE = new ClassPredicate(1);

	@Override
	public final Object invoke(Object o) {
		ClassDescriptor it = (ClassDescriptor) o;
		return it instanceof GenericClassDescriptor;
	}

	public ClassPredicate(int arity) {
		super(arity);
	}
}
