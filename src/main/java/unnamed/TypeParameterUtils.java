/*
 * Works out type arguments and type parameters for possibly nested generic classes. buildTypeArgs
 * splits one flat argument list into slices per class, innermost first, and recurses outward
 * through containing classes. collectTypeParameters adds to a class's declared parameters the ones
 * captured from enclosing declarations, found by walking the parent chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterUtils {
    public static final TypeResult buildTypeArgs(TypeContext type, GenericClass classifier, int offset) {
        if (classifier != null && !DescriptorUtils.isErrorClass(classifier)) {
            // end is just past this class's own arguments. Take an inner class with 1 parameter
            // inside a class with 2, given arguments [A, B, C] and offset 0. The inner class takes
            // [A], and the outer call gets offset 1 and takes [B, C].
            int end = classifier.getDeclaredTypeParameters().size() + offset;
            if (!classifier.isInner()) {
                // A class that is not inner owns all remaining arguments; a count mismatch is
                // reported, but the slice is still built.
                if (end != type.getArguments().size()) {
                    Errors.reportArgumentCountMismatch(classifier);
                }
                return new TypeResult(classifier, type.getArguments().subList(offset, type.getArguments().size()), null);
            }
            List<TypeParameterRef> arguments = type.getArguments().subList(offset, end);
            ClassDescriptor container = classifier.getContainingDeclaration();
            // A container that is not a GenericClass ends the recursion, because a null classifier
            // returns null.
            return new TypeResult(classifier, arguments, buildTypeArgs(type, container instanceof GenericClass ? (GenericClass) container : null, end));
        }
        return null;
    }

    // Appends the type parameters of enclosing callables and of the enclosing class, captured for this classifier.
    public static final List<TypeParameter> collectTypeParameters(GenericClass classifier) {
        List<TypeParameter> declared = classifier.getDeclaredTypeParameters();
        // A class that is neither inner nor inside a GenericClassDescriptor captures nothing, so
        // its declared parameters are returned.
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof GenericClassDescriptor)) {
            return declared;
        }
        int traversalMode = ParentTraversal.DEFAULT_MODE;
        ParentSelector parents = ParentSelector.INSTANCE;
        // drop(1) removes the classifier itself, so the walk starts at its parent.
        ElementSequence ancestors = SequenceOps.drop(SequenceUtils.generate(classifier, parents), 1);
        ClassPredicate callableFilter = ClassPredicate.INSTANCE;
        // Only the leading run of GenericClassDescriptor ancestors is kept, stopping at the first
        // ancestor that is not one.
        TakeWhileSequence enclosingCallables = new TakeWhileSequence<>(ancestors, callableFilter);
        NotConstructorPredicate constructorFilter = NotConstructorPredicate.INSTANCE;
        // Constructors are filtered out, and each remaining ancestor's type parameters are
        // flattened into one list, nearest ancestor first.
        List fromCallables = SequenceOps.toList(SequenceOps.flatMap(new FilteredSequence<>(enclosingCallables, true, constructorFilter), TypeParameterMapper.INSTANCE));
        Iterator iterator = SequenceOps.drop(SequenceUtils.generate(classifier, parents), 1).iterator();
        List outerParameters = null;
        Object containing = null;
        // A second walk over the same chain finds the first ClassNode ancestor, whose type
        // constructor supplies the outer parameters.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ClassNode) {
                containing = next;
                break;
            }
        }
        ClassifierNode containingClass = (ClassNode) containing;
        if (containingClass != null) {
            TypeConstructorNode constructor = containingClass.getTypeConstructor();
            if (constructor != null) {
                outerParameters = constructor.getParameters();
            }
        }
        if (outerParameters == null) {
            outerParameters = EmptyItems.INSTANCE;
        }
        // If nothing is captured from either source, the declared list is returned unchanged.
        if (fromCallables.isEmpty() && outerParameters.isEmpty()) {
            List<TypeParameter> unchanged = classifier.getDeclaredTypeParameters();
            return unchanged;
        }
        ArrayList combined = LazyListItemLookup.plus(fromCallables, outerParameters);
        ArrayList captured = new ArrayList<>(CollectionUtils.sizeOrDefault(combined, 10));
        // Declared parameters come first in the result. Each captured one is wrapped as an
        // OuterTypeParameter with the declared count, so 1 declared and 2 captured give 3
        // parameters, both captured ones built with 1.
        for (TypeParameter parameter : (ArrayList<TypeParameter>) combined) {
            int size = declared.size();
            captured.add(new OuterTypeParameter(parameter, classifier, size));
        }
        return LazyListItemLookup.plus(declared, captured);
    }
}
