package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Shrunk OkHttp utilities: {@code k} and {@code j} make unmodifiable lists. */
public final class gj8 {
    private gj8() {
    }

    public static <T> List<T> k(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> List<T> j(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
