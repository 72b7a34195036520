package unnamed;

import java.util.List;

/** filterNotNull over an array. */
public final class NullFilter {
    private NullFilter() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return lt.y(array);
    }
}
