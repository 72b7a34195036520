package unnamed;

/** The callback of the app-update call: invoked with the response body, or null on failure. */
public interface s81 extends ym2 {
}
