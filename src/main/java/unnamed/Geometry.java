/*
 * Resolves a holder's value for a scope and rounds a rectangle to an IntRect.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class Geometry {
   public static final Object lookupValue(LookupHolder holder, LookupScope phase) {
      Object value = holder.resolver.resolve(phase);
      if (value == null) {
         value = null;
      }

      return value;
   }

   /**
    * Each edge rounds half up: 1.5 gives 2, -1.5 gives -1.
    */
   public static final IntRect toIntRect(Rect2 rect) {
    return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
  }
}
