/*
 * A two-argument function that compares two RankedItems through RankComparisons.compare and
 * returns the result as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemComparator extends AbstractLambda implements Function2 {
    public static final ItemComparator INSTANCE = new ItemComparator(2);

    public ItemComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Integer result = RankComparisons.compare((RankedItem) first, (RankedItem) second);
        // A null comparison result counts as 0, meaning the items are treated as equal.
        return Integer.valueOf(result == null ? 0 : result.intValue());
    }
}
