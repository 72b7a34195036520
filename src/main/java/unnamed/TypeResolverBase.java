/*
 * Bases type lookup on a descriptor: getType takes the reference's descriptor and passes it to the
 * subclass's resolve. The shared Factory turns a descriptor and its argument types into a Type. It
 * maps arguments by name when the first parameter is bound and pairs them by position otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TypeResolverBase extends Type {
    public static final Factory factory = new Factory();

    @Override
    public final TypeInstance getType(Reference reference) {
        return this.resolve(reference.getDescriptor());
    }

    public abstract TypeInstance resolve(TypeDescriptor descriptor);

    public static final class Factory {
        /**
         * Only the first parameter is checked. If it is bound, every argument is keyed by the name
         * of the parameter at the same index.
         */
        public final Type create(TypeDescriptor descriptor, List<? extends TypeInstance> arguments) {
            List<TypeParameter> parameters = descriptor.getParameters();
            TypeParameter first = (TypeParameter) LazyListItemLookup.firstOrNull(parameters);
            // An empty parameter list gives no first parameter, so it takes the positional path
            // below.
            if (first != null && first.isBound()) {
                // Bound parameters are substituted by name instead of by position.
                Iterable<TypeParameter> boundParameters = descriptor.getParameters();
                ArrayList names = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(boundParameters, 10));
                for (TypeParameter parameter : boundParameters) {
                    names.add(parameter.getName());
                }
                Map map = MapUtil.toMap(LazyListItemLookup.zip(names, arguments));
                return new MapType(map);
            }
            // Parameters and arguments are passed as two parallel arrays, where the argument at
            // index i belongs to parameter i, along with a false flag.
            return new ArrayType(parameters.toArray(new TypeParameter[0]), arguments.toArray(new TypeInstance[0]), false);
        }
    }
}
