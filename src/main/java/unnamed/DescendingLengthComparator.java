/*
 * Orders int pairs [start, end] by end minus start, longest first; [0, 5] (length 5) sorts before
 * [2, 4] (length 2).
 */
package unnamed;

import java.util.Comparator;

public final class DescendingLengthComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        int[] firstRange = (int[]) first;
        int[] secondRange = (int[]) second;
        return (secondRange[1] - secondRange[0]) - (firstRange[1] - firstRange[0]);
    }
}
