/*
 * Builder step that repeats the BasicRenderOptions settings (defined-in hidden, empty render-mode
 * list) and also hides supertypes. RenderingPresets builds a preset from it but keeps no field for
 * the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ExtendedRenderOptions extends AbstractLambda implements Function1 {
    public static final ExtendedRenderOptions INSTANCE = new ExtendedRenderOptions(1);

    public ExtendedRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.hideDefinedIn();
        renderOptionsBuilder.setRenderModes(EmptyList.INSTANCE);
        renderOptionsBuilder.hideSupertypes();
        return Unit.INSTANCE;
    }
}
