package unnamed;

/** A screen's state whose token an edit block stores. */
public final class ScreenState {
    public Token token;
}
