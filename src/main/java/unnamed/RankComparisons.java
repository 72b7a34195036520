/*
 * Orders two ranked items by their own compareTo and boxes the int result.
 */
package unnamed;

/** Orders ranked items (ItemComparator). */
public final class RankComparisons {
    private RankComparisons() {
    }

    public static Integer compare(RankedItem first, RankedItem second) {
        return first.compareTo(second);
    }
}
