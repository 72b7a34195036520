/*
 * Reconciles focus states once, reading an owner df2 that holds a set c, a pending set d and a
 * layout a. With no focus target, every pending te2 node becomes Inactive. When the target's x
 * flag is set, it walks from the target up through its ancestors: each pending node found takes
 * the target's state at depth one or less, or ActiveParent deeper, and leaves the pending set.
 * Nodes still pending afterwards become Inactive. Then it may call layout.z(), clears both sets
 * and resets owner.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusStateUpdater extends oo2 implements Function0 {
    public FocusStateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The receiver l must be the df2 owner.
        df2 owner = (df2) this.l;
        yt4<kg2> watchSet = owner.c;
        yt4 pendingVisited = owner.d;
        pf2 layout = owner.a;
        kg2 focusTarget = layout.v();
        cg2 inactive = cg2.Inactive;
        if (focusTarget == null) {
            // Walk the occupied slots of the scatter set and mark each node inactive
            Object[] objArr = pendingVisited.b;
            long[] jArr = pendingVisited.a;
            // Each long holds eight control bytes; groups 0 through length inclusive are scanned.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    // Skips a group when every one of its eight control bytes marks an empty slot.
                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                        // The count is 8 for every group before the last and 7 for the last. With
                        // length 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int count = 8 - (~(i - length) >>> 31);
                        for (int i2 = 0; i2 < count; i2++) {
                            // A low byte below 128 marks a filled slot, whose element is at index
                            // i*8+i2.
                            if ((j & 0xffL) < 128L) {
                                ((te2) objArr[(i << 3) + i2]).G0(inactive);
                            }
                            j >>= 8;
                        }
                        // Only the last group has a count other than 8, so this ends the scan
                        // there.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        } else if (focusTarget.x) {
            // When c(focusTarget) is true, X1 runs before the target's state is read through W1.
            if (watchSet.c(focusTarget)) {
                focusTarget.X1();
            }
            cg2 targetState = focusTarget.W1();
            if (!focusTarget.k.x) {
                c63.b("visitAncestors called on an unattached node");
            }
            // The walk starts at the target's own node, so the target can count toward the depth.
            wp4.c node = focusTarget.k;
            androidx.compose.ui.node.e layoutNode = ij1.f(focusTarget);
            int focusDepth = 0;
            while (layoutNode != null) {
                // Only layout nodes whose aggregate mask has a 0x1400 bit are scanned, following o
                // links within each.
                if ((layoutNode.P.f.n & 0x1400) != 0) {
                    for (; node != null; node = node.o) {
                        int kindSet = node.m;
                        if ((kindSet & 0x1400) != 0) {
                            if ((kindSet & 0x400) != 0) {
                                // Counts 0x400 nodes passed so far. If the target has that bit, it
                                // is at depth 1 and gets targetState, while the next such
                                // ancestor, at depth 2, gets ActiveParent.
                                focusDepth++;
                            }
                            if (node instanceof te2 && pendingVisited.c(node)) {
                                if (focusDepth <= 1) {
                                    ((te2) node).G0(targetState);
                                } else {
                                    ((te2) node).G0(cg2.ActiveParent);
                                }
                                // Removed so that the sweep after the walk leaves this node's
                                // state alone.
                                pendingVisited.l(node);
                            }
                        }
                    }
                }
                // Climbs to the parent layout node and continues from its P.e node; a null parent
                // or P ends the walk.
                layoutNode = layoutNode.I();
                if (layoutNode != null) {
                    m25 nodes = layoutNode.P;
                    if (nodes != null) {
                        node = nodes.e;
                        continue;
                    }
                }
                node = null;
            }
            // Any node still pending was not an ancestor of the focus target
            Object[] objArr2 = pendingVisited.b;
            long[] jArr2 = pendingVisited.a;
            int length2 = jArr2.length - 2;
            if (length2 >= 0) {
                int i4 = 0;
                while (true) {
                    long j2 = jArr2[i4];
                    if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                        int count2 = 8 - (~(i4 - length2) >>> 31);
                        for (int i5 = 0; i5 < count2; i5++) {
                            if ((j2 & 0xffL) < 128L) {
                                ((te2) objArr2[(i4 << 3) + i5]).G0(inactive);
                            }
                            j2 >>= 8;
                        }
                        if (count2 != 8) {
                            break;
                        }
                    }
                    if (i4 == length2) {
                        break;
                    }
                    i4++;
                }
            }
        }
        // z() runs when there is now no focus target or when root c's state is Inactive.
        if (layout.v() == null || layout.c.W1() == inactive) {
            layout.z();
        }
        // Both sets are emptied and e reset, so the next run starts with no pending work.
        watchSet.b();
        pendingVisited.b();
        owner.e = false;
        return Unit.INSTANCE;
    }
}
