/*
 * Function2 that takes a zy0 composer and an Integer. It calls kh.c with the stored force flag,
 * block and content, the composer, and ComposeUtil.b applied to changedFlags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable with updated changed flags
public final class RecomposeBlock implements Function2 {
    public final Modifier3 content;
    public final NoArgFunction block;
    public final boolean force;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags, block, content and force, an order that differs from the
     * field declarations.
     */
    public RecomposeBlock(int changedFlags, NoArgFunction block, Modifier3 content, boolean force) {
        this.content = content;
        this.block = block;
        this.force = force;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit, so changedFlags 6 becomes 7 before ComposeUtil.b.
        int bits = ComposeUtil.b(changedFlags | 1);
        kh.c(force, block, content, composer, bits);
        return Unit.INSTANCE;
    }
}
