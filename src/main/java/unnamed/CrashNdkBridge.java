/*
 * Loads an optional native crash-handler class by reflection and starts it. The constructor
 * records the application context and the class, or null when loading fails, logging instead of
 * throwing. initialize builds a NeloInitialData from the handler library's path in the app's
 * native library directory and the log directory, calls the static initV2 through invokeNdkMethod,
 * and falls back to init with only the log path. invokeNdkMethod turns every failure into a logged
 * false.
 */
package unnamed;

import android.content.Context;

import com.naver.nelo.sdk.android.crash.NeloInitialData;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CrashNdkBridge {
    public Context context;
    public Class<?> ndkClass;

    /**
     * A failure outside the class lookup, such as in obtaining the context, lands in the outer
     * catch and leaves both fields null.
     */
    public CrashNdkBridge() {
        Logger logger = LoggerRegistry.logger;
        try {
            AppContextHolder2.INSTANCE.getClass();
            this.context = AppContextHolder2.getContext();
            Class<?> clsLoadClassIfAvailable = null;
            try {
                clsLoadClassIfAvailable = Class.forName("com.naver.nelo.sdk.android.ndk.NeloNdkLite");
            } catch (ClassNotFoundException e) {
                if (logger != null) {
                    LogUtil.info(logger, "Class not available:" + "com.naver.nelo.sdk.android.ndk.NeloNdkLite", e, 4);
                }
            } catch (UnsatisfiedLinkError e2) {
                if (logger != null) {
                    LogUtil.error(logger, "Failed to load (UnsatisfiedLinkError) " + "com.naver.nelo.sdk.android.ndk.NeloNdkLite", e2, 4);
                }
            } catch (Throwable th) {
                if (logger != null) {
                    LogUtil.error(logger, "Failed to initialize " + "com.naver.nelo.sdk.android.ndk.NeloNdkLite", th, 4);
                }
            }
            this.ndkClass = clsLoadClassIfAvailable;
        } catch (Throwable th2) {
            LogUtil.error(logger, "NdkIntegration, init error", th2, 4);
        }
    }

    public final void initialize() {
        if (this.ndkClass == null) {
            LogUtil.warn(LoggerRegistry.logger, "NdkIntegration, no ndk class loaded", null, 6);
            return;
        }
        NeloInitialData.Companion companion = NeloInitialData.Companion;
        Context context = this.context;
        // The constructor leaves context null when its setup failed; this throws instead of
        // continuing with no context.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        companion.getClass();
        String nativeLibraryDir = context.getApplicationContext().getApplicationInfo().nativeLibraryDir;
        String absolutePath = LoggerRegistry.getLogDir(context).getAbsolutePath();
        absolutePath.getClass();
        // Example: a native library directory of /data/lib gives
        // /data/lib/libnelo_crash_handler.so as the library path.
        NeloInitialData neloInitialData = new NeloInitialData(NodeUpdater.concat(new StringBuilder().append(nativeLibraryDir), File.separator, "libnelo_crash_handler.so"), absolutePath);
        NdkLogger ndkLogger = new NdkLogger(AppContextHolder2.getConfig().logSink);
        // Older native libraries only provide "init"
        if (invokeNdkMethod("initV2", ndkLogger, neloInitialData)) {
            return;
        }
        invokeNdkMethod("init", ndkLogger, neloInitialData.getLogRootPath());
    }

    /**
     * Looks up a public method by exact types: LogUtil, primitive boolean, then the runtime class
     * of each argument, so initV2 is sought as (LogUtil, boolean, NeloInitialData) and init as
     * (LogUtil, boolean, String). It is invoked with a null receiver, so only a static method can
     * succeed. Returns true only when the call completes; any throwable, including from a null
     * argument or a missing method, is logged and gives false.
     */
    public final boolean invokeNdkMethod(String methodName, NdkLogger ndkLogger, Object... args) {
        Logger logger = LoggerRegistry.logger;
        Object outcome;
        try {
            ArrayList parameterTypes = new ArrayList(args.length);
            for (Object arg : args) {
                parameterTypes.add(arg.getClass());
            }
            Class<?>[] clsArr = (Class[]) parameterTypes.toArray(new Class[0]);
            Class<?> cls = this.ndkClass;
            cls.getClass();
            x77 typeBuilder = new x77(3);
            typeBuilder.a(LogUtil.class);
            typeBuilder.a(Boolean.TYPE);
            typeBuilder.b(clsArr);
            ArrayList<Object> types = typeBuilder.a;
            Method method = cls.getMethod(methodName, (Class[]) types.toArray(new Class[types.size()]));
            method.getClass();
            x77 argBuilder = new x77(3);
            argBuilder.a(ndkLogger);
            argBuilder.a(Boolean.FALSE);
            argBuilder.b(args);
            ArrayList<Object> values = argBuilder.a;
            method.invoke(null, values.toArray(new Object[values.size()]));
            LogUtil.info(logger, "NdkIntegration " + methodName + " installed.", null, 6);
            outcome = Boolean.TRUE;
        } catch (Throwable th) {
            // The failure is kept in a dc6.a wrapper so that the logging and the return value are
            // both decided once below.
            outcome = new dc6.a(th);
        }
        Throwable failure = dc6.a(outcome);
        if (failure != null) {
            // A missing method gets its own message, apart from errors raised while preparing or
            // running the call.
            if (failure instanceof NoSuchMethodException) {
                LogUtil.error(logger, StringFormatter.concat("Failed to invoke the NeloNdk.", methodName, " method."), failure, 4);
            } else {
                LogUtil.error(logger, CoroutineErrors.concat('.', "Failed to initialize NeloNdk with ", methodName), failure, 4);
            }
        }
        Boolean bool = Boolean.FALSE;
        return ((Boolean) (outcome instanceof dc6.a ? bool : outcome)).booleanValue();
    }
}
