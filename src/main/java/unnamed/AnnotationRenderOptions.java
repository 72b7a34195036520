/*
 * Configures a render-options builder in one fixed way: debug mode on, qualified visibility and
 * every parameter render mode (ParameterRenderMode.ALL). RenderingPresets builds verbosePreset
 * from its INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class AnnotationRenderOptions extends AbstractLambda implements Function1 {
    public static final AnnotationRenderOptions INSTANCE = new AnnotationRenderOptions(1);

    public AnnotationRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.enableDebugMode();
        renderOptionsBuilder.setVisibility(Visibility.Qualified.INSTANCE);
        renderOptionsBuilder.setRenderModes(ParameterRenderMode.ALL);
        return Unit.INSTANCE;
    }
}
