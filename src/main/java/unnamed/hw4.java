package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A shrunk name: an entry of the navigation back stack: its id (p), destination (l), arguments
 * (m) and the controller of its saved state (s).
 */
public class hw4 {
    public final Context context;
    public final ww4 l;
    public final Bundle m;
    public final k24.b hostLifecycleState;
    public final sw4 viewModelStoreProvider;
    public final String p;
    public final a s;

    public hw4(Context context, ww4 destination, Bundle args, k24.b hostLifecycleState, sw4 viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.l = destination;
        this.m = args;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.p = id;
        this.s = new a(savedState);
    }

    /** The controller of an entry's saved state: {@code b} writes that state into a bundle. */
    public static final class a {
        public final Bundle state;

        public a(Bundle state) {
            this.state = state;
        }

        public void b(Bundle out) {
            if (this.state != null) {
                out.putAll(this.state);
            }
        }
    }
}
