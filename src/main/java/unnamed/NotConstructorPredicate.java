/*
 * Singleton predicate that is true for any descriptor that is not a ConstructorDeclaration.
 * TypeParameterUtils hands it to FilteredSequence when gathering type parameters from enclosing
 * declarations.
 */
package unnamed;

public final class NotConstructorPredicate extends BaseLambda implements Func1 {
	public static final NotConstructorPredicate INSTANCE = new NotConstructorPredicate(1);

	@Override
	public final Object invoke(Object o) {
		ClassDescriptor it = (ClassDescriptor) o;
		return !(it instanceof ConstructorDeclaration);
	}

	public NotConstructorPredicate(int arity) {
		super(arity);
	}
}
