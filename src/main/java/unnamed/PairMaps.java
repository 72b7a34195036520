package unnamed;

import java.util.List;
import java.util.Map;

/** Maps built from {@link tk5} pairs, in pair order. */
public final class PairMaps {
    private PairMaps() {
    }

    public static Map fromList(List pairs) {
        return aj4.j(pairs);
    }

    public static Map fromArray(tk5[] pairs) {
        return aj4.g(pairs);
    }
}
