/*
 * Lists why an account left the active state; each constant carries its key string.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Why an account left the active state ("account_reason"). */
public enum ReasonType {
    LOGOUT("LOGOUT"),
    EXPIRED("EXPIRED"),
    NONE("NONE");

    public static final Companion Companion = new Companion();
    /**
     * Built once from values(), so it follows declaration order.
     */
    public static final List<ReasonType> entries = Arrays.asList(values());
    public final String key;

    ReasonType(String key) {
        this.key = key;
    }

    public static final class Companion {
    }
}
