/*
 * Match callback that records the span covered by successive matches. startIndex is set from a
 * match only while it still holds -1, and endIndex moves to one past each match's last index. For
 * example, matches at 3..4 and 8..10 give start 3 and end 11.
 */
package unnamed;

public final class IndexRangeTracker implements Func1 {
	public final IntHolder startIndex;
	public final IntHolder endIndex;

	public IndexRangeTracker(IntHolder startIndex, IntHolder endIndex) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	@Override
	public final Object invoke(Object o) {
		MatchGroups groups = (MatchGroups) o;
		IntHolder startIndex = this.startIndex;
		if (startIndex.value == -1) {
			startIndex.value = groups.range().first;
		}

		int end = groups.range().last + 1;
		endIndex.value = end;
		return "";
	}
}
