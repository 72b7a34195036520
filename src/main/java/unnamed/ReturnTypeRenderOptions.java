/*
 * Builder step that only sets the render modes to ParameterRenderMode.ALL. RenderingPresets builds
 * a preset from it without storing the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ReturnTypeRenderOptions extends AbstractLambda implements Function1 {
    public static final ReturnTypeRenderOptions INSTANCE = new ReturnTypeRenderOptions(1);

    public ReturnTypeRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.setRenderModes(ParameterRenderMode.ALL);
        return Unit.INSTANCE;
    }
}
