/*
 * Captures the arguments for DelayedContent.render and replays them each time it is invoked with a
 * composer and an Integer. The same render call can therefore run again later with identical
 * inputs, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoker implements Function2 {

    public final wp4 dispatcher;

    public final RequestFactory scope;

    public final boolean isEnabled;

    public final kv0 owner;

    public final ContentSource source;

    public final Function0 factory;

    public final int tag;

    public DelayedInvoker(int i, kv0 ownerFlags, Function0 factory,
                          ContentSource content, wp4 dispatcher,
                          RequestFactory scope, boolean isEnabled) {
        this.factory = factory;
        this.dispatcher = dispatcher;
        this.isEnabled = isEnabled;
        this.source = content;
        this.scope = scope;
        this.owner = ownerFlags;
        this.tag = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast and unboxed but its value is never used, yet a null or
        // non-Integer argument still throws.
        zy0 composer = (zy0) p1;
        ((Integer) p2).intValue();

        // The stored tag is passed through jy0.b with its lowest bit set, ahead of the captured
        // values in this fixed order.
        DelayedContent.render(jy0.b(this.tag | 1),
                this.owner,
                composer,
                this.factory,
                this.source,
                this.dispatcher,
                this.scope,
                this.isEnabled);
        return Unit.INSTANCE;
    }
}
