package unnamed;

/** A mutable float. */
public final class s56 {
    public float k;
}
