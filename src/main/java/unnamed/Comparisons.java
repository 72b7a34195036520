package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Comparison helpers, with the members the code calls. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
