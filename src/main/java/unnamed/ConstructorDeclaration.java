package unnamed;

/** A constructor's descriptor. */
public interface ConstructorDeclaration extends ClassDescriptor {
}
