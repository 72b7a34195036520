package unnamed;

import java.util.List;

/** A class descriptor that declares type parameters. */
public interface GenericClassDescriptor extends ClassDescriptor {
    List<TypeParameter> getTypeParameters();
}
