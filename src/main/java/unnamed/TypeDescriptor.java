package unnamed;

import java.util.List;

/** A type constructor, with its type parameters. */
public interface TypeDescriptor {
    List<TypeParameter> getParameters();
}
