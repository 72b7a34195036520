/*
 * A mutable holder for a counter and a pending PressState, tied to the OwnerScope given at
 * construction.
 */
package unnamed;

public final class HolderState {
    public int count;
    public PressState pending;
    public final OwnerScope scope;

    public HolderState(OwnerScope scope) {
        this.scope = scope;
    }
}
