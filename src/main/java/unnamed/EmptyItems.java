package unnamed;

import java.util.Collections;
import java.util.List;

/** The one empty list of items. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
