/*
 * Sends the flush broadcast from the application context with action, package and MSG 3 set, then
 * stamps lastBroadcastTime.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

/** Asks the app's main process to flush the crash/log SDK's store (the flush broadcast). */
@SuppressLint("StaticFieldLeak")
public final class FlushBroadcaster {
    public static final Context mContext = AppContext2.getContext();
    public static volatile long lastBroadcastTime;

    private FlushBroadcaster() {
    }

    public static void sendFlushBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.naver.nelo.sdk.android.flush");
        // Naming the package confines delivery to receivers of this app.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("MSG", 3);
        mContext.sendBroadcast(intent);
        // Stamped after the send. It is volatile, so other threads read the latest time.
        lastBroadcastTime = System.currentTimeMillis();
    }
}
