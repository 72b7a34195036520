package unnamed;

/** Receives the clicks that {@link ClickForwarder} sends on. */
public interface ClickHandlerHost {
    void handleClick();
}
