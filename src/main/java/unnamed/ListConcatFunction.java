/*
 * Two-argument function that concatenates two lists into a new ArrayList without changing either
 * input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListConcatFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // A null first list returns the second list itself, not a copy.
        if (list == null) {
            return list2;
        }
        ArrayList arrayList = new ArrayList(list);
        arrayList.addAll(list2);
        return arrayList;
    }
}
