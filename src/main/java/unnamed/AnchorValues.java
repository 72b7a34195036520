/*
 * Keeps values in a hash map keyed by name; setting a name again replaces its value.
 */
package unnamed;

import java.util.HashMap;

/** Values stored under names. */
public final class AnchorValues {
    private final HashMap<String, Object> values = new HashMap<>();

    public void set(Object value, String name) {
        values.put(name, value);
    }
}
