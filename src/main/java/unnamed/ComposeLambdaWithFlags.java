/*
 * Captures every argument of one TitledRow call so it can run later as a Function2. invoke passes
 * them along with its first argument cast to zy0 as the composer, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithFlags implements Function2 {
    public final String url;
    public final Function0 onClick;
    public final String title;
    public final long id;
    public final boolean enabled;
    public final long timeout;
    public final int flags;
    public final boolean visible;
    public final int changed;
    public final int skipped;

    /**
     * The parameter order differs from the field declaration order: title comes before url, and
     * onClick comes near the end. Callers must follow the constructor's order.
     */
    public ComposeLambdaWithFlags(String title, String url, long id, boolean enabled, long timeout,
                           int flags, boolean visible, Function0 onClick, int changed, int skipped) {
        this.title = title;
        this.url = url;
        this.id = id;
        this.enabled = enabled;
        this.timeout = timeout;
        this.flags = flags;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.skipped = skipped;
    }

    @Override
    public final Object invoke(Object composer, Object unusedChanged) {
        // invoke never uses its own second argument. Only the stored changed value, with its
        // lowest bit set, reaches jy0.b. skipped is passed through unchanged.
        TitledRowKt.TitledRow(title, url, id, enabled, timeout, flags, visible, onClick, (zy0) composer,
                jy0.b(changed | 1), skipped);
        return Unit.INSTANCE;
    }
}
