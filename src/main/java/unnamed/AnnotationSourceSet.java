/*
 * Presents the annotations of one annotated element as an AnnotationList of resolved annotations.
 * Each raw annotation is turned into a ResolvedAnnotation by AnnotationMapper, which is wrapped
 * once through the storage manager's createMemoized, so findAnnotation and iterator share the same
 * mapping function. A lookup that finds no raw annotation, or whose mapping gives null, falls back
 * to JavaAnnotationMapping.mapJavaAnnotation. Iteration adds one more mapped entry for
 * KnownNames.Qualified.mappedAnnotationName and drops nulls.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationSourceSet implements AnnotationList {
    public final ResolutionContext scope;
    public final AnnotationSource annotatedElement;
    public final boolean inherited;
    /**
     * Built once in the constructor; both findAnnotation and iterator map through it rather than
     * calling AnnotationMapper directly.
     */
    public final CachedFunction<StateHolder2, ResolvedAnnotation> cache;

    // Maps a single Java annotation of the element to its resolved form.
    private final class AnnotationMapper extends AbstractLambda implements UnaryCallback {
        AnnotationMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            StateHolder2 annotation;
            annotation = (StateHolder2) object;
            annotation.getClass();
            IdentifierName name = JavaAnnotationMapping.MESSAGE_NAME;
            // The constructor's third argument, kept as inherited, is passed to every mapping.
            return JavaAnnotationMapping.createAnnotationMapping(annotation, scope, inherited);
        }
    }

    public AnnotationSourceSet(ResolutionContext c, AnnotationSource annotationOwner, boolean forceWithoutTypeEnhancement) {
        c.getClass();
        annotationOwner.getClass();
        this.scope = c;
        this.annotatedElement = annotationOwner;
        this.inherited = forceWithoutTypeEnhancement;
        this.cache = c.components.storageManager.createMemoized(new AnnotationMapper());
    }

    @Override
    public final ResolvedAnnotation findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        ResolvedAnnotation findAnnotation;
        StateHolder2 annotation = annotatedElement.findAnnotation(fqName);
        // A found annotation whose mapping returns null takes the same fallback as a missing one.
        if (!(annotation == null || (findAnnotation = cache.invoke(annotation)) == null)) {
            return findAnnotation;
        }
        IdentifierName name = JavaAnnotationMapping.MESSAGE_NAME;
        return JavaAnnotationMapping.mapJavaAnnotation(fqName, annotatedElement, scope);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the element's own annotations, not at the extra entry that iterator may
        // append.
        return annotatedElement.getAnnotations().isEmpty() ? true : false;
    }

    @Override
    public final Iterator<ResolvedAnnotation> iterator() {
        IterableSequence mapped;
        MappingSequence mapped2;
        mapped = LazyListItemLookup.asSequence((Iterable) annotatedElement.getAnnotations());
        CachedFunction<StateHolder2, ResolvedAnnotation> aVar = cache;
        aVar.getClass();
        mapped2 = new MappingSequence<>(mapped, aVar);
        IdentifierName name = JavaAnnotationMapping.MESSAGE_NAME;
        // This fallback mapping is computed on each call to iterator and may be null, in which
        // case the filter below drops it.
        Enableable javaTarget = JavaAnnotationMapping.mapJavaAnnotation(KnownNames.Qualified.mappedAnnotationName, annotatedElement, scope);
        // Mapped annotations followed by the mapped target annotation, with nulls skipped.
        FlatteningSequence flattened = SequenceUtils.flatten(ArrayUtil.asSequence(new ElementSequence[]{mapped2, new SingleItemSequence(javaTarget)}));
        FilteringSequence filtered = new FilteringSequence<>(flattened, false, new IsNullPredicate());
        return new FilteringSequence.FilterIterator(filtered);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName $receiver) {
        return AnnotationList.Defaults.hasAnnotation(this, $receiver);
    }
}
