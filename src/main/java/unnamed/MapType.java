package unnamed;

import java.util.Map;

/** A substitution that looks each type up in a map. */
public final class MapType extends TypeResolverBase {
    public final Map map;

    public MapType(Map map) {
        this.map = map;
    }

    @Override
    public TypeInstance resolve(TypeDescriptor descriptor) {
        return (TypeInstance) this.map.get(descriptor);
    }
}
