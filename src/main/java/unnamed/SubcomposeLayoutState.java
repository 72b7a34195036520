/*
 * Holds a bd7 node a, an optional zt3 b and three helpers c, d and e, each built with this object.
 * a returns b when it is set; otherwise it calls f70.a with an attach message and returns null.
 * The no-argument constructor uses h25.a.
 */
package unnamed;

public final class SubcomposeLayoutState {
    public zt3 b;
    public final bd7 a;
    public final wc7 c;
    public final xc7 d;
    public final yc7 e;

    public SubcomposeLayoutState(bd7 node) {
        this.a = node;
        this.c = new wc7(this);
        this.d = new xc7(this);
        this.e = new yc7(this);
    }

    public final zt3 a() {
        zt3 layout = this.b;
        if (layout != null) {
            return layout;
        }
        f70.a("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public SubcomposeLayoutState() {
        this(h25.a);
    }

    public interface a {
        boolean a(ou5 slotId);

        b apply();

        boolean b();

        void cancel();
    }

    public interface b {
        default int a() {
            return 0;
        }

        /**
         * In b only dispose must be implemented; a returns 0, and b and c do nothing by default.
         */
        default void b(long offset, int index) {}

        default void c(o15 result) {}

        void dispose();
    }
}
