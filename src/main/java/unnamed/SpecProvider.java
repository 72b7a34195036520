package unnamed;

/** Makes a vector animation spec for values converted by a {@link TwoWayConverter}. */
public interface SpecProvider {
    VectorSpec createVectorSpec(TwoWayConverter converter);
}
