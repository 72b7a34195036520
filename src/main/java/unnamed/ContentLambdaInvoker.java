/*
 * Function2 that forwards the four values captured at construction, plus the composer passed as
 * its first argument, to ContentRenderer.render. The flags handed to render come from
 * ComposeUtil.changedFlags(1), not from the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaInvoker implements Function2 {
    public final ContentState contentState;
    public final Modifier3 modifierState;
    public final NoArgFunction stateHolder;
    public final ScopeState scopeState;

    public ContentLambdaInvoker(NoArgFunction noArgFunction, Modifier3 modifier3, ScopeState scopeState, ContentState contentState, int flags) {
        this.stateHolder = noArgFunction;
        this.modifierState = modifier3;
        this.scopeState = scopeState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NoArgFunction noArgFunction = this.stateHolder;
        Modifier3 modifier3 = this.modifierState;
        ScopeState scopeState = this.scopeState;
        ContentState contentState = this.contentState;
        // The first argument must be the composer; any other type throws ClassCastException before
        // render is reached.
        zy0 composer = (zy0) p1;
        ((Integer) p2).intValue();
        int changed = ComposeUtil.changedFlags(1);
        ContentRenderer.render(noArgFunction, modifier3, scopeState, contentState, composer, changed);
        return Unit.INSTANCE;
    }
}
