/*
 * A no-argument callback that returns, on every call, the HashMap given to its constructor.
 */
package unnamed;

import java.util.HashMap;

public final class MapSupplier extends AbstractLambda<Object> implements Callback2<Object> {
    public final HashMap map;

    public MapSupplier(HashMap sharedList) {
        super(0);
        this.map = sharedList;
    }

    @Override
    public final Object invoke() {
        return this.map;
    }
}
