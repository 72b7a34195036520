/*
 * Two-argument callback that, when composer.z accepts the changed flags, passes a drawable loaded
 * by resource id, the text "Close" and the Gray900 color to t23.a; otherwise it calls
 * composer.t().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zy0 composer = (zy0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            t23.a(PainterResources.load(2131165342, composer, 0), "Close", null, ColorResources.color(composer, com.naver.whaleclass.R.color.Gray900), composer, 56, 4);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
