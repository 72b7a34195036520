/*
 * Function2 callback that re-renders its captured owner and content through ComposeHelper.render.
 * It forwards the zy0 composer argument and the stored flags with the low bit set; the incoming
 * changed value is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final ComposeState owner;
    public final Function2 content;
    public final int changedFlags;

    public ComposeLambdaWrapper(ComposeState composeState, Function2 content, int changedFlags) {
        this.owner = composeState;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        zy0 composer = (zy0) composerArg;
        ((Integer) changed).intValue();
        int updatedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        ComposeHelper.render(this.owner, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
