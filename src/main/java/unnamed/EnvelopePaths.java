package unnamed;

import android.content.Context;

import java.io.File;

/** Where the crash/log SDK keeps its envelope files, and its log tag. */
public final class EnvelopePaths {
    public static final LogTag logger = LogTags.DEFAULT;
    public static final LogTag b = logger;
    public static final LogTag logTag = logger;
    public static final Object lock = new Object();

    private EnvelopePaths() {
    }

    public static File getBaseDir(Context context) {
        return context.getFilesDir();
    }

    public static File getEnvelopeLaunchDir(Context context) {
        return CrashEnvelopeManager.getEnvelopeLaunchDir(context);
    }
}
