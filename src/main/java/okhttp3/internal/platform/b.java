/*
 * Subclass of c implementing PlatformHooks, adding only a zero-valued constant c.
 */
package okhttp3.internal.platform;

import unnamed.PlatformHooks;

public final
class b extends c implements PlatformHooks {
    public static final int c = 0;
}
