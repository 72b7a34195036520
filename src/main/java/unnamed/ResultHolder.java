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
}
