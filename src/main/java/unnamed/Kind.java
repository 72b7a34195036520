package unnamed;

/** The base of {@link EventKind}'s stateless variants. */
public abstract class Kind {
}
