package unnamed;

import java.util.Collections;
import java.util.Map;

/** The one empty result map. */
public final class EmptyResultMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyResultMap() {
    }
}
