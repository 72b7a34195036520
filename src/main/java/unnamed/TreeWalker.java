/*
 * Walks a slot-table group tree upward and searches it downward. Each group takes five ints in the
 * groups array, addressed through q(group) * 5. collectTreeNodesDownward and collectAncestors feed
 * a collector one node per step from a starting group up to the root and return the list it
 * gathers; findChildIndex does a depth-first search for a group tied to a given keyInfo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TreeWalker {
    /**
     * Returns ry1.k without walking when writer.w is set or writer.o() is 0. The parent comes from
     * parentGroup, else writer.v, else writer.F on the groups array; a null location becomes
     * writer.i minus writer.O for the group, plus any count stored for the group in writer.s.
     */
    public static final List collectTreeNodesDownward(u17 writer, Integer location, int group, Integer parentGroup) {
        Object current = location;
        if (!writer.w && writer.o() != 0) {
            gy0 collector = new ki8(writer);
            int parent;
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.F(writer.b, group);
                }
            }
            if (location == null) {
                int slotOffset = writer.i - writer.O(writer.b, writer.q(group));
                x83 slotsByGroup = writer.s;
                o55 groupSlots;
                int extra;
                if (slotsByGroup != null && (groupSlots = (nt4) slotsByGroup.b(group)) != null) {
                    extra = groupSlots.b;
                } else {
                    extra = 0;
                }
                location = slotOffset + extra;
                current = location;
            }
            int address = writer.q(group) * 5;
            int[] groups = writer.b;
            int key;
            // When the group's address lies past the groups array, the walk starts one level up at
            // its parent.
            if (address < groups.length) {
                key = writer.r(group);
            } else {
                int grandParent = parent >= 0 ? writer.F(groups, parent) : parent;
                key = writer.r(parent);
                group = parent;
                parent = grandParent;
            }
            // Walk from the group up through its parents
            while (group >= 0) {
                int groupAddress = writer.q(group);
                // The group's slot is passed only when bit 0x20000000 of its second int is set,
                // else zy0.a.a; current then becomes writer.b(group) for the next node up.
                collector.d(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : zy0.a.a, writer.P(group), current);
                current = writer.b(group);
                if (parent >= 0) {
                    int grandParent = writer.F(writer.b, parent);
                    key = writer.r(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            return collector.a_4;
        }
        return ry1.k;
    }

    /**
     * Scans sibling groups in [currentIndex, nextPosition), each spanning t17.b groups, for one
     * with reader.i 206, an object key equal to fz0.e and a slot-0 x86 resolving to an ep2.a whose
     * k is keyInfo by identity; groups for which reader.d is true have their children searched
     * first. Example: a non-matching group at 0 of size 4 has 1–3 searched, then the scan resumes
     * at 4. Null means no match.
     */
    public static final Integer findChildIndex(q17 reader, qz0 keyInfo, int currentIndex, int nextPosition) {
        int[] groups = reader.b;
        while (true) {
            ep2.a context = null;
            if (currentIndex >= nextPosition) {
                return null;
            }
            int end = t17.b(groups, currentIndex) + currentIndex;
            if (reader.j(currentIndex) && reader.i(currentIndex) == 206 && Intrinsics.areEqual(reader.p(groups, currentIndex), fz0.e)) {
                Object slot = reader.h(currentIndex, 0);
                x86 holder;
                if (slot instanceof x86) {
                    holder = (x86) slot;
                } else {
                    holder = null;
                }
                w86 reference;
                if (holder != null) {
                    reference = holder.a();
                } else {
                    reference = null;
                }
                if (reference instanceof ep2.a) {
                    context = (ep2.a) reference;
                }
                if (context != null && context.k == keyInfo) {
                    return currentIndex;
                }
            }
            if (reader.d(currentIndex)) {
                currentIndex++;
                Integer found = findChildIndex(reader, keyInfo, currentIndex, end);
                if (found != null) {
                    return found;
                }
            }
            currentIndex = end;
        }
    }

    /**
     * Visits group and then each parent up to the root; the first call gets location as current
     * and each later one the anchor of the group below it.
     */
    public static final ArrayList collectAncestors(q17 reader, int group, Integer location) {
        Object current = location;
        gy0 collector = new u36(reader);
        int parent = reader.q(group);
        xo2 parentAnchor = reader.a(group);
        while (group >= 0) {
            Object slot = reader.k(group) ? reader.p(reader.b, group) : zy0.a.a;
            collector.d(reader.i(group), slot, reader.a_4.r0(group), current);
            if (parent >= 0) {
                xo2 nextAnchor = reader.a(parent);
                int nextParent = reader.q(parent);
                xo2 previousAnchor = parentAnchor;
                parentAnchor = nextAnchor;
                group = parent;
                parent = nextParent;
                current = previousAnchor;
                continue;
            }
            group = parent;
            current = parentAnchor;
        }
        return collector.a_4;
    }
}
