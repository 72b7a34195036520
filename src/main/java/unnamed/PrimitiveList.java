package unnamed;

/** Marks a list of primitive values ({@link ImmutableFloatList}). */
public interface PrimitiveList {
}
