package unnamed;

import java.util.ArrayList;

/**
 * A shrunk name: a node of the layout solver's dependency graph: its run (d), the nodes that
 * depend on it (k) and its offset from the node it hangs on (f).
 */
public class yk1 implements uk1 {
    public td8 d;
    public final ArrayList k = new ArrayList();
    public int f;
}
