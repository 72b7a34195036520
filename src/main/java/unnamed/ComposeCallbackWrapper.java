/*
 * Function2 callback that re-renders through ComposeCallbackHelper.render. It passes along its
 * captured owner, tag, message and parameter function, plus the zy0 composer argument it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackWrapper implements Function2 {
    public final Modifier3 owner;
    public final String tag;
    public final String message;
    public final NoArgFunction parameters;
    public final int changedFlags;

    public ComposeCallbackWrapper(Modifier3 vectorComposeUtil,  String tag, String message, NoArgFunction noArgFunction, int changedFlags) {
        this.owner = vectorComposeUtil;
        this.tag = tag;
        this.message = message;
        this.parameters = noArgFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        zy0 composer = (zy0) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not used. The stored flags have their low bit
        // set and go through ComposeUtil, for example 6 becomes 7 before the update.
        int updatedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        ComposeCallbackHelper.render(this.owner, this.tag, this.message, this.parameters, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
