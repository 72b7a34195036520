package unnamed;

/** An item that has a rank, ordered by it (RankComparisons). */
public interface RankedItem extends Comparable<RankedItem> {
}
