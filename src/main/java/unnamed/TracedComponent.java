package unnamed;

/** A component whose work is traced; flags name its trace options. */
public class TracedComponent {
    public int flags;

    public void prepare() {
    }
}
