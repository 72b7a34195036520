package unnamed;

/** Looks a serialized type up by its id in the type table. */
public interface TypeResolver {
    TypeProto resolve(int id);
}
