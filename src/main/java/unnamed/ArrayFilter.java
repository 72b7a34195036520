/*
 * Splits one accept-type string at every comma, keeping the blanks around each piece and keeping
 * empty pieces in the list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Kind 0: the comma-separated entries of one accept type ("image/*,.pdf"). */
public final class ArrayFilter implements Function1<String, List<String>> {
    public final int kind;

    public ArrayFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public List<String> invoke(String value) {
        return StringsKt.split(value, new String[]{","}, false, 0);
    }
}
