/*
 * Builder step with the CompactRenderOptions settings (short visibility, ONLY_NON_SYNTHESIZED
 * override mode) that also clears the render modes with an empty list. RenderingPresets builds its
 * preset without storing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ModifierRenderOptions extends AbstractLambda implements Function1 {
    public static final ModifierRenderOptions INSTANCE = new ModifierRenderOptions(1);

    public ModifierRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.setRenderModes(EmptyList.INSTANCE);
        renderOptionsBuilder.setVisibility(Visibility.Short.INSTANCE);
        renderOptionsBuilder.setOverrideMode(OverrideMode.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
