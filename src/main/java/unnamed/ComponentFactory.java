/*
 * Builds an fh2 from a new CoroutineUtils and an me. The me's flag value comes from ci2.a on API
 * 31 and above and stays 0 on older versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ComponentFactory {

    public static final fh2 createManager(Context context) {
        CoroutineUtils utils = new CoroutineUtils();
        context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        int flags = 0;
        if (sdkInt >= 31) {
            ci2 adapter = ci2.a;
            flags = adapter.a(context);
        }
        me helper = new me(flags);
        return new fh2(utils, helper);
    }
}
