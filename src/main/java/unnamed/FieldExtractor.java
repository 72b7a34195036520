/*
 * A function that casts its argument to ValueHolder and returns its value field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor implements Function1 {
    @Override
    public final Object invoke(Object holder) {
        return ((ValueHolder) holder).value;
    }
}
