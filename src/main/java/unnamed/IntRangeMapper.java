/*
 * Declares two-way pixel conversion of ints and lower and upper bound lookups.
 */
package unnamed;

public interface IntRangeMapper {
    int convertToPx(int px);

    int convertFromPx(int px);

    int getLowerBound(int value);

    int getUpperBound(int value);
}
