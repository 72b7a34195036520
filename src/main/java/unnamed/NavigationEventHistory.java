package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation history: the merged list of entries and the index of the current one.
 */
public final class NavigationEventHistory {
    /**
     * The merged history entries.
     */
    public final List<od5> mergedHistory;
    /**
     * Index into {@link #mergedHistory}, or -1 only when it is empty.
     */
    public final int currentIndex;

    /**
     * @param mergedHistory The merged history entries.
     * @param currentIndex  The current index in mergedHistory, or -1 only if empty.
     */
    public NavigationEventHistory(int currentIndex, List<od5> mergedHistory) {
        // validate currentIndex for `mergedHistory`
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            // Valid states are an empty list with -1, or a non-empty list with 0 <= index < size.
            // For size 3, only 0 to 2 pass; an empty list with 0 fails, and so does a non-empty
            // list with -1.
            if (mergedHistory.isEmpty() || (currentIndex < 0 || currentIndex >= mergedHistory.size())) {
                ErrorUtil.failRequirement(Strings.concat(currentIndex,
                        "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
                        "', bounds = '"), new c93(0, mergedHistory.size() - 1, 1), "'.");
                // This is reached only if failRequirement returns, and it then throws
                // NullPointerException.
                throw null;
            }
        }

        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NavigationEventHistory.class == other.getClass()) {
            NavigationEventHistory that = (NavigationEventHistory) other;
            if (this.currentIndex != that.currentIndex) {
                return false;
            } else if (!Intrinsics.areEqual(this.mergedHistory, that.mergedHistory)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * currentIndex plus the list hash, so equal objects hash equally.
        int indexHash = 31 * this.currentIndex;
        int historyHash = this.mergedHistory.hashCode();
        return indexHash + historyHash;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        // Index -1 passes validation only when ry1.k is empty.
        this(-1, ry1.k);
    }
}
