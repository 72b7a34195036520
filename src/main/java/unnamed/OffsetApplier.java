/*
 * Wraps another Applier and shifts child indices by a fixed offset, but only at the level where
 * the wrapper starts. downCount tracks how many down calls are still open, and every index-taking
 * call adds the offset only while that count is zero. Calls that take no index are forwarded
 * unchanged. Calls to down and up must be paired; an up with no open down is reported as a runtime
 * error.
 */
package unnamed;

public final class OffsetApplier<N> implements Applier<N> {
    public final Applier<N> delegate;
    /**
     * Number of down calls not yet matched by up; zero means the calls act on the starting node.
     */
    public int downCount;
    public final int offset;

    public OffsetApplier(Applier applier, int offset) {
        this.delegate = applier;
        this.offset = offset;
    }

    @Override
    public final void applyToCurrent(Object value, Function2 block) {
        this.delegate.applyToCurrent(value, block);
    }

    @Override
    public final N getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override
    public final void insertTopDown(int index, N node) {
        int nodeOffset;
        Applier<N> applier = this.delegate;
        // With offset 3, inserting at index 1 at the starting level goes to delegate index 4;
        // after one down, the same call goes to index 1.
        if (this.downCount == 0) {
            nodeOffset = this.offset;
        } else {
            nodeOffset = 0;
        }
        applier.insertTopDown(index + nodeOffset, node);
    }

    @Override
    public final void down(N node) {
        this.downCount++;
        this.delegate.down(node);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final void move(int from, int to, int count) {
        int toOffset;
        int fromOffset;
        // Both ends of the move get the same shift: at the starting level with offset 3, moving
        // from 0 to 2 becomes 3 to 5, and count is unchanged.
        if (this.downCount == 0) {
            fromOffset = this.offset;
        } else {
            fromOffset = 0;
        }
        Applier<N> applier = this.delegate;
        int shiftedFrom = from + fromOffset;
        if (this.downCount == 0) {
            toOffset = this.offset;
        } else {
            toOffset = 0;
        }
        applier.move(shiftedFrom, to + toOffset, count);
    }

    @Override
    public final void remove(int index, int count) {
        int nodeOffset;
        Applier<N> applier = this.delegate;
        // Only the start of the removed range is shifted; count passes through as given.
        if (this.downCount == 0) {
            nodeOffset = this.offset;
        } else {
            nodeOffset = 0;
        }
        applier.remove(index + nodeOffset, count);
    }

    @Override
    public final void up() {
        // The check runs before the decrement, so an unmatched up is reported instead of silently
        // driving the counter below zero.
        if (this.downCount <= 0) {
            ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        this.downCount--;
        this.delegate.up();
    }

    @Override
    public final void insertBottomUp(int index, N node) {
        int nodeOffset;
        Applier<N> applier = this.delegate;
        if (this.downCount == 0) {
            nodeOffset = this.offset;
        } else {
            nodeOffset = 0;
        }
        applier.insertBottomUp(index + nodeOffset, node);
    }
}
