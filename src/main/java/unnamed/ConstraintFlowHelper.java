/*
 * Builds a horizontal chain from the referenced ids. Every referenced node is reset, and then each
 * one is linked in order. The first node is anchored at the start, each neighbouring pair is
 * linked both ways with pre and post margins, and weights come from flowWeights. The last node is
 * anchored at the end, and the first node finally gets the bias and chain style. The reset loop
 * must finish before linking so no constraint from an earlier apply survives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintFlowHelper extends BaseConstraintHelper {
  public ConstraintFlowHelper(LayoutState c, LayoutState.FlowDefinition flowDefinition) {
    super(c, flowDefinition);
  }

  @Override
  public final void apply() {
    // Used as the anchor when none of the explicit start or end anchors is set.
    Integer parentId = 0;
    ArrayList<Object> referencedIds = this.referencedIds;
    // Clears every node first; linking in the next loop assumes empty constraints.
    for (Object str : referencedIds) {
      this.layoutState.reference(str).reset();
    }
    Node previous = null;
    Node first = null;
    LayoutState.Side endToStart = LayoutState.Side.END_TO_START;
    for (Object str2 : referencedIds) {
      Node current = this.layoutState.reference(str2);
      LayoutState.Side startToEnd = LayoutState.Side.START_TO_END;
      // Start anchor priority for the first node: startToStart, startToEnd, leftToLeft,
      // leftToRight, otherwise parentId with the node's pre margins.
      if (first == null) {
        if (this.startToStartAnchor != null) {
          current.startToStart(this.startToStartAnchor);
          current.margin(this.startMargin).marginGone(this.startMarginGone);
        } else if (this.startToEndAnchor != null) {
          // Start-to-end is set through lastConstraint and the target field directly rather than a
          // helper method.
          current.lastConstraint = startToEnd;
          current.startToEndTarget = this.startToEndAnchor;
          current.margin(this.startMargin).marginGone(this.startMarginGone);
        } else if (this.leftToLeftAnchor != null) {
          current.startToStart(this.leftToLeftAnchor);
          current.margin(this.leftMargin).marginGone(this.leftMarginGone);
        } else if (this.leftToRightAnchor != null) {
          current.lastConstraint = startToEnd;
          current.startToEndTarget = this.leftToRightAnchor;
          current.margin(this.leftMargin).marginGone(this.leftMarginGone);
        } else {
          String id = current.key.toString();
          current.startToStart(parentId);
          current.setMargin(preMargin(id)).setMarginGone(preMarginGone(id));
        }
        first = current;
      }
      // For ids A, B, C this gives A.end→B.start and B.start→A.end, then B.end→C.start and
      // C.start→B.end. The earlier node takes its post margins and the later one its pre margins.
      if (previous != null) {
        // Link the previous element and the current one to each other
        String id2 = previous.key.toString();
        String id3 = current.key.toString();
        Object currentKey = current.key;
        previous.lastConstraint = endToStart;
        previous.endToStartTarget = currentKey;
        previous.setMargin(postMargin(id2)).setMarginGone(postMarginGone(id2));
        Object previousKey = previous.key;
        current.lastConstraint = startToEnd;
        current.startToEndTarget = previousKey;
        current.setMargin(preMargin(id3)).setMarginGone(preMarginGone(id3));
      }
      String str5 = str2.toString();
      HashMap<String, Float> hashMap = this.flowWeights;
      float weight;
      if (hashMap.containsKey(str5)) {
        weight = hashMap.get(str5).floatValue();
      } else {
        weight = -1.0F;
      }
      // -1 is the "no weight" sentinel, so a weight stored as exactly -1.0 is also ignored.
      if (weight != -1.0F) {
        current.horizontalWeight = weight;
      }
      previous = current;
    }
    // End anchor priority for the last node: endToStart, endToEnd, rightToLeft, rightToRight,
    // otherwise parentId with post margins.
    if (previous != null) {
      if (this.endToStartAnchor != null) {
        previous.lastConstraint = endToStart;
        previous.endToStartTarget = this.endToStartAnchor;
        previous.margin(this.endMargin).marginGone(this.endMarginGone);
      } else if (this.endToEndAnchor != null) {
        previous.endToEnd(this.endToEndAnchor);
        previous.margin(this.endMargin).marginGone(this.endMarginGone);
      } else if (this.rightToLeftAnchor != null) {
        previous.lastConstraint = endToStart;
        previous.endToStartTarget = this.rightToLeftAnchor;
        previous.margin(this.rightMargin).marginGone(this.rightMarginGone);
      } else if (this.rightToRightAnchor != null) {
        previous.endToEnd(this.rightToRightAnchor);
        previous.margin(this.rightMargin).marginGone(this.rightMarginGone);
      } else {
        String id4 = previous.key.toString();
        previous.endToEnd(parentId);
        previous.setMargin(postMargin(id4)).setMarginGone(postMarginGone(id4));
      }
    }
    if (first != null) {
      float f = this.horizontalBias;
      // A bias of exactly 0.5 leaves the node's horizontalBias untouched.
      if (f != 0.5f) {
        first.horizontalBias = f;
      }
      // Ordinals 0, 1 and 2 map to chain styles 0, 1 and 2; any other ordinal returns without
      // setting a style.
      int int6 = this.chainStyle.ordinal();
      if (int6 == 0) {
        first.horizontalChainStyle = 0;
      } else if (int6 == 1) {
        first.horizontalChainStyle = 1;
      } else {
        if (int6 != 2) {
          return;
        }
        first.horizontalChainStyle = 2;
      }
    }
  }
}
