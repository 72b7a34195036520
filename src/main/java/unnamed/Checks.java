package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Hands on to Kotlin's {@link Intrinsics}. */
public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails a call whose string argument is empty. */
    public static void emptyArgument(String name) {
        throw new IllegalArgumentException(name + " is empty");
    }

    /** Fails a call whose argument is not valid. */
    public static void throwInvalidArgument(String name) {
        throw new IllegalArgumentException(name + " is invalid");
    }

    /** Fails with an IllegalArgumentException carrying the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Play services' checkNotNull: fails on null, else gives the value back. */
    public static <T> T requireNonNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    /** Throws a NullPointerException when {@code value} is null. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
