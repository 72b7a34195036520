/*
 * Sends the intent as a broadcast with no receiver permission, passing the bundle as broadcast
 * options.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastUtils {

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
