package unnamed;

// Mutable state holder; adjacentIndex gives the index next to the first or last entry of state.p()
public final class ScrollPositionState {
    public oy3.b rangeType;
    public int index;
    public int count;
    public boolean isActive;

    public float weight;

    public static int adjacentIndex(rz3 state, boolean forward) {
        if (forward) {
            // Forward gives one past J's index, backward one before B's; backward yields -1 when
            // that index is 0.
            return LazyListItemLookup.J(state.p()).getIndex() + 1;
        }
        return LazyListItemLookup.B(state.p()).getIndex() - 1;
    }
}
