package unnamed;

/** Holds the resolver that gives a value for a {@link LookupScope}. */
public final class LookupHolder {
    public final Resolver resolver;

    public LookupHolder(Resolver resolver) {
        this.resolver = resolver;
    }

    /** Gives the value for a phase, or null. */
    public interface Resolver {
        Object resolve(LookupScope phase);
    }
}
