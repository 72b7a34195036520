/*
 * Stores the arguments for one rc2.a call so it can run later as a Function2. invoke forwards
 * source, cacheKey, width, height, transform and options, with its first argument cast to zy0, and
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {

    public final Function0 source;
    public final wp4 cacheKey;
    public final long width;
    public final long height;
    public final iv6 transform;
    public final gc2 options;

    public ComposeLambda(Function0 source, wp4 cacheKey,
                  long width, long height, iv6 transform, gc2 options, int unusedFlags) {
        this.source = source;
        this.cacheKey = cacheKey;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // invoke ignores its second argument. The flags passed on are always jy0.b of the same
        // literal, whatever the caller supplies.
        rc2.a(source, cacheKey, width, height, transform,
                options, (zy0) composer, jy0.b(12582913));
        return Unit.INSTANCE;
    }
}
