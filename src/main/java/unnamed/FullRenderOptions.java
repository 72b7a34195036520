/*
 * Builder step that applies the most changes of all these option lambdas. It hides defined-in,
 * type parameters and supertypes, clears the render modes, uses short visibility and override mode
 * NONE, places the receiver after the name, renders companion names and starts the output from the
 * name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class FullRenderOptions extends AbstractLambda implements Function1 {
    public static final FullRenderOptions INSTANCE = new FullRenderOptions(1);

    public FullRenderOptions(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) obj;
        renderOptionsBuilder.hideDefinedIn();
        renderOptionsBuilder.setRenderModes(EmptyList.INSTANCE);
        renderOptionsBuilder.setVisibility(Visibility.Short.INSTANCE);
        renderOptionsBuilder.hideTypeParameters();
        renderOptionsBuilder.setOverrideMode(OverrideMode.NONE);
        renderOptionsBuilder.renderReceiverAfterName();
        renderOptionsBuilder.renderCompanionName();
        renderOptionsBuilder.hideSupertypes();
        renderOptionsBuilder.startFromName();
        return Unit.INSTANCE;
    }
}
