package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Play services' to-string helper under its shrunk name: {@code Name{name=value, ...}}, the
 * values in the order added.
 */
public final class lp8 {
    public final String name;
    public final List<String> parts = new ArrayList<>();

    public lp8(String name) {
        this.name = name;
    }

    public lp8 a(Object value, String key) {
        parts.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return name + "{" + String.join(", ", parts) + "}";
    }
}
