package unnamed;

/** The phase a {@link LookupHolder} resolves its value in. */
public interface LookupScope {
}
