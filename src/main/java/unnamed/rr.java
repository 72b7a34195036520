package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A shrunk name: the delayed profile-install task posted by DelayedStartupCallback; it writes the profile off the main thread. */
public final class rr implements Runnable {
    public final int kind;
    public final Context context;

    public rr(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                .execute(() -> ProfileInstaller.writeProfile(this.context));
    }
}
