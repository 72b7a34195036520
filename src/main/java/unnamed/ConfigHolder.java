package unnamed;

import kotlin.reflect.KProperty;

/** The stored settings' key of the token and the delegated properties of its holder. */
public final class ConfigHolder {
    public static Key key;
    public static KProperty[] configuration = new KProperty[1];

    private ConfigHolder() {
    }
}
