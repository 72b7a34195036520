package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The share-account group an app belongs to: its account type (product) and role (phase). The
 * group's Android account is named WorksAccount/&lt;accountType&gt;/&lt;role&gt;.
 */
public abstract class ShareGroupSpec {
    public final Enum<?> accountType;
    public final Role role;

    protected ShareGroupSpec(Enum<?> accountType, Role role) {
        this.accountType = accountType;
        this.role = role;
    }

    public enum Role {
        ALPHA,
        STAGE,
        REAL;

        public static final List<Role> roles = Arrays.asList(values());
    }
}
