package unnamed;

/** A shrunk name: a widget's run in the layout solver, from its start node (h) to its end node (i). */
public abstract class td8 {
    public yk1 h;
    public yk1 i;

    /** The length the run wraps its content in. */
    public abstract long j();
}
