/*
 * Two mirrored recursive walks over yk1 nodes. minOffset finds the smallest position reachable
 * from a node, and maxOffset the largest. Both follow dependencies into other td8 records, offset
 * by child.f, and cross a node's own record by j(): from end to start for the minimum, from start
 * to end for the maximum. The instance fields head and runs play no part in either static method.
 */
package unnamed;

import java.util.ArrayList;

public final class SlackCalculator {

    public td8 head;
    public ArrayList<td8> runs;

    public static long minOffset(yk1 node, long position) {
        td8 pieRecord = node.d;
        ArrayList dependencies = node.k;
        // A yy2 record ends the walk and returns the position unchanged.
        if (pieRecord instanceof yy2) {
            return position;
        }
        int size = dependencies.size();
        long result = position;
        for (int index = 0; index < size; index++) {
            uk1 dependency = (uk1) dependencies.get(index);
            if (dependency instanceof yk1) {
                yk1 child = (yk1) dependency;
                // Dependencies in the node's own record are skipped; only nodes in other records
                // are walked.
                if (child.d != pieRecord) {
                    result = Math.min(result, minOffset(child, child.f + position));
                }
            }
        }
        yk1 endNode = pieRecord.i;
        yk1 startNode = pieRecord.h;
        if (node == endNode) {
            // Example: position 100 with j() = 30 gives start 70. The result is also bounded by 70
            // − startNode.f and by the walk from the start node.
            long startPosition = position - pieRecord.j();
            return Math.min(Math.min(result, minOffset(startNode, startPosition)), startPosition - startNode.f);
        }
        return result;
    }

    public static long maxOffset(yk1 node, long position) {
        td8 pieRecord = node.d;
        ArrayList dependencies = node.k;
        if (pieRecord instanceof yy2) {
            return position;
        }
        int size = dependencies.size();
        long result = position;
        for (int index = 0; index < size; index++) {
            uk1 dependency = (uk1) dependencies.get(index);
            if (dependency instanceof yk1) {
                yk1 child = (yk1) dependency;
                if (child.d != pieRecord) {
                    result = Math.max(result, maxOffset(child, child.f + position));
                }
            }
        }
        yk1 startNode = pieRecord.h;
        yk1 endNode = pieRecord.i;
        if (node == startNode) {
            // Example: position 100 with j() = 30 gives end 130. The result is also raised to at
            // least 130 − endNode.f and the walk from the end node.
            long endPosition = position + pieRecord.j();
            return Math.max(Math.max(result, maxOffset(endNode, endPosition)), endPosition - endNode.f);
        }
        return result;
    }
}
