/*
 * Splits a collection into groups and keeps one item per group, plus any group members that don't
 * match it. Each pass takes the first queued item and asks ng5.g for its group, with GroupAdder
 * catching any items ng5.g reports. Single clean groups pass straight through. Otherwise ng5.s
 * picks one item, and members whose descriptor ng5.k does not match against it are kept too. The
 * loop ends only once these calls have emptied the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionGrouping {

    public static final <H> Collection<H> selectInEachGroup(
            Collection<? extends H> collection,
            Function1<? super H, ? extends id0> toDescriptor
    ) {
        // Empty or single-item collections come back as the same object, not a copy.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        LinkedList queue = new LinkedList(collection);
        d27 result = new d27();
        while (!queue.isEmpty()) {
            Object first = LazyListItemLookup.B(queue);
            d27 conflicted = new d27();
            // Fresh per pass, so items reported for one group land only in that group's conflicted
            // set.
            final class GroupAdder extends Lambda implements Function1 {
                d27 target = conflicted;

                GroupAdder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object item) {
                    this.target.add(item);
                    return Unit.INSTANCE;
                }
            }
            GroupAdder groupAdder = new GroupAdder();
            ArrayList group = ng5.g(first, queue, toDescriptor, groupAdder);
            // A group of one with nothing reported adds its single item directly, without calling
            // toDescriptor.
            if (group.size() == 1 && conflicted.isEmpty()) {
                result.add(LazyListItemLookup.S(group));
            } else {
                Object selected = ng5.s(group, toDescriptor);
                id0 selectedDescriptor = toDescriptor.invoke((H) selected);
                Iterator it = group.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Members whose descriptor fails the ng5.k check against the selected item's
                    // descriptor are kept alongside it rather than dropped.
                    if (!ng5.k(selectedDescriptor, toDescriptor.invoke((H) next))) {
                        conflicted.add(next);
                    }
                }
                if (!conflicted.isEmpty()) {
                    result.addAll(conflicted);
                }
                // For each group, its conflicted items enter the result before the selected item.
                result.add(selected);
            }
        }
        return result;
    }
}
