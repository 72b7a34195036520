package unnamed;

import java.util.Arrays;
import java.util.List;

/** An account's status ("account.state"): the active account, a kept one, or none. */
public enum AccountType {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    NONE("NONE");

    public static final Companion Companion = new Companion();
    public static final List<AccountType> entries = Arrays.asList(values());
    public final String key;

    AccountType(String key) {
        this.key = key;
    }

    public static final class Companion {
    }
}
