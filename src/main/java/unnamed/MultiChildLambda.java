/*
 * Placement block that places each stored placeable at offset (0,0), one by one in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiChildLambda implements Function1 {

    public final ArrayList placeables;

    public MultiChildLambda(ArrayList placeables) {
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object receiver) {
        bp5.a scope = (bp5.a) receiver;
        List list = this.placeables;
        // Holds the last index. An empty list gives -1, so the loop is skipped.
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            do {
                // Example: with three placeables, indexes 0, 1 and 2 are placed, and the loop
                // breaks once index reaches 2.
                bp5.a.h(scope, (bp5) list.get(index), 0, 0);
                if (index == size) {
                    break;
                }
                index++;
            } while (true);
        }
        return Unit.INSTANCE;
    }
}
