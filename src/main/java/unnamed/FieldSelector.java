/*
 * Single-argument function that casts its input to ww4 and returns its l field; the getClass call
 * makes a null input fail at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldSelector extends Lambda implements Function1 {

    public static final FieldSelector instance = new FieldSelector(1);

    public FieldSelector(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object obj) {
        ww4 value = (ww4) obj;
        value.getClass();
        return value.l;
    }

}
