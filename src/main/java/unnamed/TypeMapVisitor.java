package unnamed;

import java.util.HashMap;

/** Collects what a {@link ClassBuilder} shows into the maps it is given. */
public final class TypeMapVisitor {
    public final TypeCache<Object, Object> cache;
    public final HashMap members;
    public final ClassBuilder owner;
    public final HashMap constants;

    public TypeMapVisitor(TypeCache<Object, Object> cache, HashMap members, ClassBuilder owner, HashMap constants) {
        this.cache = cache;
        this.members = members;
        this.owner = owner;
        this.constants = constants;
    }
}
