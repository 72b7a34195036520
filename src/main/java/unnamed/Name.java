package unnamed;

/** The dispatcher that a {@link ScopedHost} exposes. */
public class Name {
}
