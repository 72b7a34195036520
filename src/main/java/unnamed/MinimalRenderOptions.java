/*
 * Smallest builder step: it only hides the defined-in part and leaves every other option at the
 * RenderOptions default. It is the first preset RenderingPresets builds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class MinimalRenderOptions extends AbstractLambda implements Function1 {
    public static final MinimalRenderOptions INSTANCE = new MinimalRenderOptions(1);

    public MinimalRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.hideDefinedIn();
        return Unit.INSTANCE;
    }
}
