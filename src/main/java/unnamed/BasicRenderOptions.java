/*
 * Builder step that hides the defined-in part and clears the render modes by passing an empty
 * list. It returns Unit because Function1 must return a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class BasicRenderOptions extends AbstractLambda implements Function1 {
    public static final BasicRenderOptions INSTANCE = new BasicRenderOptions(1);

    public BasicRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.hideDefinedIn();
        renderOptionsBuilder.setRenderModes(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
