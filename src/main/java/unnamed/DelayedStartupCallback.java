/*
 * Each time it is called for a frame, posts an rr task carrying the stored context to an
 * asynchronous handler on the main looper, delayed by five to six seconds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedStartupCallback implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedStartupCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000 and nextInt's bound is exclusive, so the jitter is 0–999 ms
        // and the delay 5000–5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        rr task = new rr(1, this.context);
        createAsync.postDelayed(task, 5000 + nextInt);
    }
}
