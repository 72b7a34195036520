package unnamed;

// Sentinel node at the tail of the modifier chain; tracks whether it is attached
public final class TailSentinel extends Modifier3.ModifierNodeState {
    public boolean attached;

    /**
     * attached changes only here and in K1.
     */
    @Override
    public final void J1() {
        attached = true;
    }

    @Override
    public final void K1() {
        attached = false;
    }

    @Override
    public String toString() {
        // Fixed label, the same for every sentinel.
        return "<tail>";
    }
}
