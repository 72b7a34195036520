package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** The type parameters of a descriptor as a {@link Sequence}. */
public final class TypeParameterList implements Sequence<TypeParameter> {
    public final List<TypeParameter> typeParameters;

    public TypeParameterList(List<TypeParameter> typeParameters) {
        this.typeParameters = typeParameters;
    }

    @Override
    public Iterator<TypeParameter> iterator() {
        return this.typeParameters.iterator();
    }
}
