package unnamed;

/** An owner that answers positioner requests: its key and the registry that runs them. */
public class yh {
    public qh g;
    public Registry e;

    /** Runs a named request for a key. */
    public interface Registry {
        void c(String name, qh key, wh request);
    }
}
