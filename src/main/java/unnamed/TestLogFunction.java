/*
 * Composable lambda that, when composer.z allows, calls fn7.b with a fixed label and default
 * arguments; otherwise it calls composer.t().
 */
package unnamed;

import kotlin.Unit;

public final class TestLogFunction implements nn2 {
  @Override
  public final Object d(Object scope, Object composerArg, Object changedArg) {
    zy0 composer = (zy0) composerArg;
    int changed = (Integer) changedArg;
    if (composer.z(changed & 1, (changed & 0x11) != 16)) {
      fn7.b("UBT 테스트", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
