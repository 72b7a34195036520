/*
 * Keeps a kv0 from the static block, a list of directory paths and a singleton instance.
 * fileExists checks whether a path exists. c reads an Intent stored under "notification_data" in a
 * Bundle and wraps it in qo0.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public final class RootChecker implements z61 {
    public static final kv0 lambda;
    public static final String[] binaryPaths;
    public static final RootChecker instance;

    static {
        final ov0 firstBlock = new ov0();
        new kv0(269254275, false, firstBlock);
        final pv0 secondBlock = new pv0();
        lambda = new kv0(1260131259, false, secondBlock);
        binaryPaths = new String[] { "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/" };
        instance = new RootChecker();
    }

    public static boolean fileExists(final String path) {
        try {
            return new File(path).exists();
        } catch (final Throwable e) {
            final String message = "RootChecker, An error occured while checking ".concat(path);
            final ha3 logger = bg6.b;
            logger.getClass();
            y64.m(logger, message, e, 4);
            return false;
        }
    }

    @Override
    public Object c(final nh7 input) {
        // input.j() must return a Bundle. A missing Intent under the key yields null instead of a
        // qo0.
        final Intent intent = (Intent)((Bundle)input.j()).getParcelable("notification_data");
        if (intent != null) {
            return new qo0(intent);
        }
        return null;
    }
}
