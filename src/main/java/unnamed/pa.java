package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The shrunk name of {@link Intrinsics}' lateinit check, as the decompiled code calls it. */
public final class pa {
    private pa() {
    }

    public static void c(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
