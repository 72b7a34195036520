/*
 * Walks the bp5 children in order and places each one through bp5.a.f at the matching entry of
 * positions. The second coordinate comes from the child's own ff6 alignment when present,
 * otherwise from measurePolicy.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places each child at its main-axis position and aligns it on the cross axis
public final class PlaceChildren implements Function1 {
    public final bp5[] children;
    public final if6 measurePolicy;
    public final int layoutDirection;
    public final int[] positions;

    public PlaceChildren(bp5[] children, if6 measurePolicy, int layoutDirection, int[] positions) {
        this.children = children;
        this.measurePolicy = measurePolicy;
        this.layoutDirection = layoutDirection;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object obj) {
        bp5.a layout = (bp5.a) obj;
        int i = 0;
        for (bp5 p : children) {
            int i2 = i + 1;
            p.getClass();
            Object parentData = p.d();
            // Parent data that is not an ff6 is treated as absent, so the child falls back to
            // measurePolicy.b.
            if (!(parentData instanceof ff6)) parentData = null;
            ff6 boxParent = (ff6) parentData;

            la1 alignment = null;
            if (boxParent != null) alignment = boxParent.c;
            int childPos;
            if (alignment != null) {
                childPos = alignment.a(layoutDirection, p.l, ts3.Ltr);
            } else {
                childPos = measurePolicy.b.a(p.l, layoutDirection);
            }
            // i follows the for-each loop so that positions[i] pairs with the i-th child. A
            // positions array shorter than children throws ArrayIndexOutOfBoundsException.
            bp5.a.f(layout, p, positions[i], childPos);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
