/*
 * Comparator that orders objects by a sequence of extracted Comparable keys, trying each key
 * function in turn.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {

    public final Function1[] keyExtractors;

    public ChainedComparator(Function1[] function1Arr) {
        this.keyExtractors = function1Arr;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        // The first key pair that compares unequal decides; if every key ties, or there are no
        // extractors, the objects compare as equal (0).
        for (Function1 function1 : this.keyExtractors) {
            int result = Comparisons.compareValues((Comparable) function1.invoke(object1), (Comparable) function1.invoke(object2));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

}
