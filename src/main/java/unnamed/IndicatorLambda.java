/*
 * Composable lambda for a g27 item: it folds whether the item changed into the changed mask, then
 * calls g37.c with it, or calls composer.t() when composer.z returns false.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorLambda implements nn2 {
  @Override
  public final Object d(Object item, Object composerArg, Object changedArg) {
    g27 it = (g27) item;
    zy0 composer = (zy0) composerArg;
    int changed = (Integer) changedArg;
    if ((changed & 6) == 0) {
      boolean itemChanged;
      if ((changed & 8) == 0) {
        itemChanged = composer.H(it);
      } else {
        itemChanged = composer.j(it);
      }

      // 4 marks the item as changed and 2 as unchanged; bit 8 chose which composer check decided
      // this.
      changed |= itemChanged ? 4 : 2;
    }

    if (composer.z(changed & 1, (changed & 19) != 18)) {
      g37.c(it, null, null, 0L, 0L, 0L, 0.0F, composer, changed & 14);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
