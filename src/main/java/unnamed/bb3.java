package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The shrunk name of {@link Intrinsics}, with the members the code calls. */
public final class bb3 {
    private bb3() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int b(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
