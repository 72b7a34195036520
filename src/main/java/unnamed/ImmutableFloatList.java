/*
 * Float list that passes false to BaseList, and whose addFloat and removeAt both throw a
 * NullPointerException instead of changing the contents.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableFloatList extends BaseList<Float> implements RandomAccess, PrimitiveList {
   protected ImmutableFloatList() {
      super(false);
   }

   public final void addFloat(float value) {
      throw null;
   }

   public final void removeAt(int index) {
      throw null;
   }
}
