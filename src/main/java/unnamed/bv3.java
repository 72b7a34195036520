/*
 * Joins, for each header name, the values its factories build when getHeaders is called into one
 * comma-separated string. The constructor keeps an unmodifiable view of the given map, and a
 * header whose factories all give null or empty values is left out of the result.
 */
package unnamed;

import com.bumptech.glide.load.model.Headers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Glide's LazyHeaders: headers whose values are built when the request is made. */
public final class bv3 implements Headers {
    private final Map<String, List<av3>> headers;

    public bv3(Map<String, List<av3>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so every factory runs again and its current value is
        // used.
        Map<String, String> combined = new HashMap<>();
        for (Map.Entry<String, List<av3>> entry : headers.entrySet()) {
            StringBuilder value = new StringBuilder();
            for (av3 factory : entry.getValue()) {
                String header = factory.buildHeader();
                if (header != null && !header.isEmpty()) {
                    // The comma goes only between kept values, so factories building "a", "" and
                    // "b" give "a,b" rather than "a,,b".
                    if (value.length() > 0) {
                        value.append(',');
                    }
                    value.append(header);
                }
            }
            if (value.length() > 0) {
                combined.put(entry.getKey(), value.toString());
            }
        }
        return combined;
    }

    /** LazyHeaders.Builder: the headers being collected. */
    public static final class a {
        public Map<String, List<av3>> a = new HashMap<>();
    }

    /** A header with a fixed value. */
    public static final class b implements av3 {
        private final String value;

        public b(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }
    }
}
