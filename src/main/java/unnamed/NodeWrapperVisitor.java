/*
 * Visitor that maps a metadata declaration to a wrapper bound to the shared resolver. File,
 * class-like, function-like and script declarations all become a FileSerializer, and properties
 * become one of six property wrappers. Every other declaration kind yields null, and every visit
 * ignores the data argument.
 */
package unnamed;

public class NodeWrapperVisitor implements MetadataVisitor {
    public final MetadataResolver resolver;

    public NodeWrapperVisitor(MetadataResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Annotations, constructors, enum entries, getters, setters, type aliases and parameters are
     * not wrapped; their visits return null.
     */
    @Override
    public final Object visitAnnotation(AnnotationDeclaration annotation, Object data) {
        return null;
    }

    @Override
    public final Object visitConstructor(ConstructorDeclaration constructor, Object data) {
        return null;
    }

    /**
     * Routed through visitFile, so a class gets the same FileSerializer as a file.
     */
    @Override
    public final Object visitClassLike(ClassDeclaration classDeclaration, Object data) {
        return visitFile(classDeclaration, data);
    }

    @Override
    public final Object visitEnumEntry(EnumEntryDeclaration enumEntry, Object data) {
        return null;
    }

    @Override
    public final Object visitFile(FileDeclaration file, Object data) {
        // Creates a new wrapper on each call; nothing is cached between visits.
        return new FileSerializer(resolver, file);
    }

    @Override
    public final Object visitFunctionLike(FunctionDeclaration function, Object data) {
        return visitFile(function, data);
    }

    @Override
    public final Object visitGetter(PropertyGetterDeclaration propertyGetter, Object data) {
        return null;
    }

    /**
     * Counts the fields present (backing and delegate, so 0 to 2) and picks the wrapper by that
     * count and by isVar. For example, a val with only a backing field gives ValPropertyOne, and a
     * var with both fields gives VarPropertyTwo.
     */
    @Override
    public final Object visitProperty(PropertyDeclaration property, Object data) {
        int i = (property.backingField != null ? 1 : 0) + (property.delegateField != null ? 1 : 0);
        if (property.isVar) {
            if (i == 0) {
                return new VarPropertyNone<>(this.resolver, property);
            }
            if (i == 1) {
                return new VarPropertyOne<>(this.resolver, property);
            }
            if (i == 2) {
                return new VarPropertyTwo<>(this.resolver, property);
            }
        } else if (i == 0) {
            return new ValPropertyNone<>(this.resolver, property);
        } else {
            if (i == 1) {
                return new ValPropertyOne<>(this.resolver, property);
            }
            if (i == 2) {
                return new ValPropertyTwo<>(this.resolver, property);
            }
        }
        ErrorReporter.fail(property, "Unsupported property: ");
        return null;
    }

    @Override
    public final Object visitSetter(PropertySetterDeclaration propertySetter, Object data) {
        return null;
    }

    @Override
    public final Object visitTypeAlias(TypeAliasDeclaration typeAlias, Object data) {
        return null;
    }

    @Override
    public final Object visitTypeParameter(TypeParameterDeclaration typeParameter, Object data) {
        return null;
    }

    @Override
    public final Object visitValueParameter(ValueParameterDeclaration valueParameter, Object data) {
        return null;
    }

    /**
     * Unlike the other visits this one is not final, so a subclass may change how scripts are
     * handled; by default they are wrapped like files.
     */
    @Override
    public Object visitScript(ScriptDeclaration script, Object data) {
        return visitFile(script, data);
    }
}
