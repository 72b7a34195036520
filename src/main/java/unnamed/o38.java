package unnamed;

import com.airbnb.lottie.utils.Utils;

import java.io.Closeable;

/** The shrunk name of Lottie's {@link Utils}: {@code o38.b} closes quietly. */
public final class o38 {
    private o38() {
    }

    public static void b(Closeable closeable) {
        Utils.closeQuietly(closeable);
    }
}
