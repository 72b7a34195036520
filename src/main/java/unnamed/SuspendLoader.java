/*
 * Callback that calls e01.a with source and ap5.a, stores the return in result.k and returns Unit.
 * The v56 holder keeps the value after invoke returns.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendLoader implements Callback2 {

    public final v56 result;
    public final tg2 source;

    public SuspendLoader(v56 result, tg2 source) {
        this.result = result;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj = e01.a(
                this.source,
                ap5.a
        );
        result.k = obj;
        return Unit.INSTANCE;
    }
}
