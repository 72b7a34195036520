/*
 * Returns the object unchanged, or throws NullPointerException carrying the message when it is
 * null.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's {@link ObjectHelper} null check. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
