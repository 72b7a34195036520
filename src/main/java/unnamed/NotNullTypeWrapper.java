/*
 * Represents a type known to be non-null, printed as the delegate followed by " & Any". The
 * companion's factory decides whether wrapping a type is meaningful and, if so, wraps the non-null
 * form of its lower bound; the wrapper then keeps the flag it was built with across every copy
 * made by replaceAttributes, replaceDelegate and withNullabilityOf. Asking for a nullable version
 * unwraps it instead.
 */
package unnamed;

public final class NotNullTypeWrapper extends DelegatingType implements ParameterLikeType, CoroutineScopeOwner {

    public final PlainType delegate;
    public final boolean markedNullable;

    public static final class Companion {
        /**
         * Returns the type itself when it is already wrapped and null when wrapping is not called
         * for. Only type-variable constructors, type-parameter declarations, captured types and
         * ItemList values are candidates; every other type yields makesSense false.
         */
        public static NotNullTypeWrapper makeDefinitelyNotNull(ResolvedType type, boolean useCorrectedNullabilityForTypeParameters) {
            if (type instanceof NotNullTypeWrapper) {
                return (NotNullTypeWrapper) type;
            }
            boolean makesSense;
            if (!(type.getConstructor() instanceof TypeVariableConstructor)
                    && !(type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration)
                    && !(type instanceof CapturedTypeModel)
                    && !(type instanceof ItemList)) {
                makesSense = false;
            } else if (type instanceof ItemList) {
                // An ItemList is wrapped only if it is nullable.
                makesSense = TypeChecks.isNullableType(type);
            } else {
                ClassifierDeclaration classifier = type.getConstructor().getDeclaration();
                TypeParameterDeclarationImpl parameter;
                if (classifier instanceof TypeParameterDeclarationImpl) {
                    parameter = (TypeParameterDeclarationImpl) classifier;
                } else {
                    parameter = null;
                }
                // An uninitialized type parameter is always wrapped; with the corrected flag a
                // type parameter is wrapped only if nullable; otherwise the type is wrapped when
                // its lower bound is not a subtype of Any, meaning it may hold null.
                makesSense = parameter != null && !parameter.initialized ? true
                        : useCorrectedNullabilityForTypeParameters && type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration
                                ? TypeChecks.isNullableType(type)
                                : !NullabilityChecks.isSubtypeOfAny(TypeCheckerStates.create(false, null, null, 24),
                                        FlexibleTypes.lowerIfFlexible(type),
                                        TypeCheckState.SupertypesMode.LowerIfFlexibleMode.INSTANCE);
            }
            if (makesSense) {
                if (type instanceof FlexibleTypeModel) {
                    // Both bounds of a flexible type are expected to share one constructor.
                    FlexibleTypeModel flexible = (FlexibleTypeModel) type;
                    Comparisons.areEqual(flexible.lowerBound.getConstructor(), flexible.upperBound.getConstructor());
                }
                // The flag passed in here is what later copies carry as markedNullable.
                return new NotNullTypeWrapper(FlexibleTypes.lowerIfFlexible(type).withNullability(false),
                        useCorrectedNullabilityForTypeParameters);
            }
            return null;
        }
    }

    public NotNullTypeWrapper(PlainType delegate, boolean markedNullable) {
        this.delegate = delegate;
        this.markedNullable = markedNullable;
    }

    @Override
    public final ResolvedType withNullabilityOf(TypeModel replacement) {
        return NotNullTypes.makeNotNullOrSelf(replacement.unwrap(), this.markedNullable);
    }

    @Override
    public final boolean hasNotNullableBound() {
        TypeModel delegate = this.delegate;
        // True when the wrapped type is itself a type variable or a type parameter.
        return (delegate.getConstructor() instanceof TypeVariableConstructor)
                || (delegate.getConstructor().getDeclaration() instanceof TypeParameterDeclaration);
    }

    @Override
    public final boolean isNullableType() {
        return false;
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // Requesting nullable drops the wrapper and makes the delegate nullable; requesting
        // non-null keeps this wrapper unchanged.
        return nullable ? this.delegate.withNullability(nullable) : this;
    }

    @Override
    public final PlainType replaceAttributes(ImmutableKeyMap newAttributes) {
        return new NotNullTypeWrapper(this.delegate.replaceAttributes(newAttributes), this.markedNullable);
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(PlainType delegate) {
        return new NotNullTypeWrapper(delegate, this.markedNullable);
    }

    @Override
    public final String toString() {
        return this.delegate + " & Any";
    }
}
