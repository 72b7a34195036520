package unnamed;

import kotlin.reflect.KProperty;

/**
 * Base of a preference delegate: the value is stored under the key c() names, or else under the
 * property's name; subclasses read it in b and write it in h.
 */
public abstract class d2 {
    public final int flags;
    private String name;

    public d2(int flags) {
        this.flags = flags;
    }

    public abstract Object b(pn3 property, as3 preference);

    public abstract String c();

    public abstract void h(pn3 property, Object obj, as3 preference);

    public final String d() {
        String key = c();
        return key != null ? key : name;
    }

    public final Object getValue(BaseStore thisRef, KProperty<?> property) {
        name = property.getName();
        return b(null, new as3(thisRef.getPreferences()));
    }

    public final void setValue(BaseStore thisRef, KProperty<?> property, Object value) {
        name = property.getName();
        h(null, value, new as3(thisRef.getPreferences()));
    }
}
