/*
 * Builder step that switches output to HTML format and sets every parameter render mode. It is the
 * last preset RenderingPresets builds, and the result is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class SuperTypeRenderOptions extends AbstractLambda implements Function1 {
    public static final SuperTypeRenderOptions INSTANCE = new SuperTypeRenderOptions(1);

    public SuperTypeRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.useHtmlFormat();
        renderOptionsBuilder.setRenderModes(ParameterRenderMode.ALL);
        return Unit.INSTANCE;
    }
}
