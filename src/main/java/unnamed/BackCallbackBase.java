package unnamed;

/** A back callback registered with the platform: it can be enabled, and handles a back press. */
public abstract class BackCallbackBase {
    public abstract void setEnabled(boolean enabled);

    /** Runs when the user goes back. */
    public void handleBack() {
    }
}
