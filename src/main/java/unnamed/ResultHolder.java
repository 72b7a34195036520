package unnamed;

import kotlin.ResultKt;

/** Helpers of kotlin.Result as seen from Java, with the members the code calls. */
public final class ResultHolder {
    private ResultHolder() {
    }

    /** The failed Result value that carries the exception. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception that a failed Result value carries. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}. */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
