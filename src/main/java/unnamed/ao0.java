package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data transport's client metrics: a time window, the dropped events per log source, the
 * storage use and the app's namespace; {@link a} gathers them.
 */
public final class ao0 {
    public final gq7 window;
    public final List<r64> logSourceMetrics;
    public final ps2 globalMetrics;
    public final String appNamespace;

    public ao0(gq7 window, List<r64> logSourceMetrics, ps2 globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static final class a {
        public gq7 a;
        public List<r64> b = new ArrayList<>();
        public ps2 c;
        public String d;
    }
}
