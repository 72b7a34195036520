package unnamed;

/** Notes that something changed. */
public class ChangeTracker {
    public boolean changed;
}
