/*
 * Hands out Collections.EMPTY_SET, one shared immutable empty set, on every get call.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetProvider implements r06 {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
