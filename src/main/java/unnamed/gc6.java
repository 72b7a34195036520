package unnamed;

import kotlin.ResultKt;

/** The shrunk name of Kotlin's ResultKt. */
public final class gc6 {
    private gc6() {
    }

    /** {@code throwOnFailure}: rethrows the failure a suspended call resumed with. */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
