package unnamed;

/** Kind 1: true for a stored share-account entity equal to the given one (same id and username). */
public final class EntityMatcher {
    public final int kind;
    public final Object entity;

    public EntityMatcher(int kind, Object entity) {
        this.kind = kind;
        this.entity = entity;
    }

    public boolean invoke(Object item) {
        return entity.equals(item);
    }
}
