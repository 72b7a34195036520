package unnamed;

/** A composable body that renders with the given composer and changed flags. */
public interface ComposableAction {
    void render(UiComposer composer, int changed);
}
