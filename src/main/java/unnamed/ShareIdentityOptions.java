/*
 * Returns what setShareIdentityEnabled(true) returns on the given broadcast options.
 */
package unnamed;

import android.app.BroadcastOptions;

public final class ShareIdentityOptions {
    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
