package unnamed;

import android.app.Application;
import android.content.Context;

/** Which process the crash/log SDK runs in: only the app's main process sends. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    /** isMainProcess(context): the process that hosts the SDK's provider. */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    public static boolean d(Context context) {
        return isMainProcess(context);
    }
}
