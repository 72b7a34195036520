/*
 * Wraps an EnumMap from in keys to pd3 values, stored as passed.
 */
package unnamed;

import java.util.EnumMap;

public final class ThemeOverrides {
    public final EnumMap<in, pd3> overrides;

    public ThemeOverrides(EnumMap<in, pd3> enumMap) {
        this.overrides = enumMap;
    }
}
