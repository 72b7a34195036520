/*
 * Orders int pairs by end minus start, with shorter spans first.
 */
package unnamed;

import java.util.Comparator;

public final class RangeLengthComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        // For {2,5} against {0,10} the result is 3 minus 10, which is -7, so the first pair sorts
        // first.
        return (first[1] - first[0]) - (second[1] - second[0]);
    }
}
