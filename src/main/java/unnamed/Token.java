package unnamed;

/** The token a screen state holds for storing. */
public final class Token {
}
