/*
 * Builder step behind RenderingPresets.compactPreset: it uses the short visibility form and
 * override mode ONLY_NON_SYNTHESIZED. Every other option keeps whatever a new RenderOptions starts
 * with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class CompactRenderOptions extends AbstractLambda implements Function1 {
    public static final CompactRenderOptions INSTANCE = new CompactRenderOptions(1);

    public CompactRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.setVisibility(Visibility.Short.INSTANCE);
        renderOptionsBuilder.setOverrideMode(OverrideMode.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
