/*
 * A Function1 given a GsonBuilder: it switches the builder to lenient parsing and returns Unit.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: the share-account codec's settings (lenient reading). */
public final class f81 implements Function1 {
    public final int kind;

    public f81(int kind) {
        this.kind = kind;
    }

    /**
     * Casts its argument, so anything but a GsonBuilder throws ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        ((GsonBuilder) builder).setLenient();
        return Unit.INSTANCE;
    }
}
