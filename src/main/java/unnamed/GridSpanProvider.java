package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Maps item indices to line indices, and lists the items that sit on a given line.
 */
public interface GridSpanProvider {
    int getLineIndex(int index);

    List<oy3.b> getLineItems(int line, mn2<? super Integer, ? super Integer, Unit> callback);
}
