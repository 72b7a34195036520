package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closes a resource after a failure: kotlin's {@link CloseableKt}. */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
