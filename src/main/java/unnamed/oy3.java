package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

/** The shrunk name of Compose foundation's {@link LazyGridSpanLayoutProvider}. */
public final class oy3 {
    private oy3() {
    }

    /** Its LineConfiguration: the first item index of a grid line and the spans of its items. */
    public static final class b {
        public final LazyGridSpanLayoutProvider.LineConfiguration configuration;

        public b(LazyGridSpanLayoutProvider.LineConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
