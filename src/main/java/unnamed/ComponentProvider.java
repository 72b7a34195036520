/*
 * Adds a way to get the element's source to annotation, modifier and name access.
 */
package unnamed;

public interface ComponentProvider extends AnnotationSource, ModifierListOwner, HasName {
    SourceElement getSource();
}
