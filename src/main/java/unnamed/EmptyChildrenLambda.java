package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyChildrenLambda implements Function1 {
    public static final EmptyChildrenLambda INSTANCE = new EmptyChildrenLambda();

    /**
     * Placement block for no children: places nothing and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver) {
        bp5.a scope = (bp5.a) receiver;
        return Unit.INSTANCE;
    }
}
