/*
 * Composable body invoked with a composer and an int of changed flags; depending on the composer's
 * check of those flags it either calls ThemeComposer.compose with the three stored values, between
 * two composer calls, or makes one other composer call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotRenderer implements Function2 {
    public final ub themeParams;
    public final ContentParams contentParams;
    public final kv0 textParams;

    public ComposeSlotRenderer(ub owner, ContentParams contentParams, kv0 composableLambda) {
        this.themeParams = owner;
        this.contentParams = contentParams;
        this.textParams = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        zy0 composer = (zy0) p1;
        int changed = (Integer) p2;
        // The check gets bit 0 of changed and whether its low two bits differ from 2; e.g. changed
        // 3 gives (1, true), changed 2 gives (0, false).
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            composer.I(866651995);

            Content freeContent = this.contentParams.content;
            ThemeComposer.compose(this.themeParams, freeContent, this.textParams, composer, 0);
            composer.A();
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
