/*
 * Adapts a three-argument call to noneRippleClickableComposed. It casts the arguments to a
 * modifier, a composer and an unboxed Integer, and passes them along with the flag and source
 * stored at construction.
 */
package unnamed;

import com.belmevik.worksshareaccount.support.ModifierExtKt;

public final class ModifierFunction implements SuspendFunction3 {
  public final NoArgFunction source;
  public final boolean flagValue;

  public ModifierFunction(NoArgFunction source, boolean flagValue) {
    this.flagValue = flagValue;
    this.source = source;
  }

  @Override
  public final Object apply(Object obj, Object obj2, Object obj3) {
    Modifier3 modifier = (Modifier3) obj;
    Composer composer = (Composer) obj2;
    int changed = (Integer) obj3;
    return ModifierExtKt.noneRippleClickableComposed(flagValue, source, modifier, composer, changed);
  }
}
