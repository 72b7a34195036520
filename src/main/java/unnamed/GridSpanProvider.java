/*
 * Maps an item index to its line, and lists a line's oy3.b items given a two-Integer callback.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface GridSpanProvider {
    int getLineIndex(int index);

    List<oy3.b> getLineItems(int line, Function2<? super Integer, ? super Integer, Unit> callback);
}
