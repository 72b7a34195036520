/*
 * Builder step that sets the render modes to ParameterRenderMode.DEFAULTS and changes nothing
 * else. RenderingPresets stores its locked result as defaultPreset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ParameterRenderOptions extends AbstractLambda implements Function1 {
    public static final ParameterRenderOptions INSTANCE = new ParameterRenderOptions(1);

    public ParameterRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.setRenderModes(ParameterRenderMode.DEFAULTS);
        return Unit.INSTANCE;
    }
}
