/*
 * Chooses implementations by API level. The constructor picks the ok1 strategy, pk1.a on 34 and up
 * or jx0.b below. a(context) delegates with that strategy.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class WindowMetricsFactory implements cg8 {
    public final ok1 strategy;

    public WindowMetricsFactory() {
        ok1 strategy = Build.VERSION.SDK_INT >= 34 ? pk1.a : jx0.b;
        this.strategy = strategy;
        pa0.a(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    @Override
    public final ag8 a(Context context) {
        int i = Build.VERSION.SDK_INT;
        // gg8.a serves API 34 and up, fg8.a serves 30 to 33, and hg8.a serves anything below 30.
        return (i >= 34 ? gg8.a : i >= 30 ? fg8.a : hg8.a).a(context, this.strategy);
    }
}
