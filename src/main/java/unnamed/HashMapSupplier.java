/*
 * A stateless no-argument function whose shared INSTANCE creates a new empty HashMap on each call.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;

public final class HashMapSupplier extends Lambda implements NoArgFunction {
    public static final HashMapSupplier INSTANCE = new HashMapSupplier(0);

    public HashMapSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
