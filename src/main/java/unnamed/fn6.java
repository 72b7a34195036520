package unnamed;

import java.io.Closeable;

/** The shrunk name of kotlin.io.CloseableKt: {@code d} is closeFinally. */
public final class fn6 {
    private fn6() {
    }

    /** Closes, keeping a close failure as suppressed by the failure that ended the block. */
    public static void d(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause != null) {
                cause.addSuppressed(closeException);
            } else {
                fn6.<RuntimeException>throwUnchecked(closeException);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
