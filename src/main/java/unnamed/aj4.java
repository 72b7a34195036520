package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shrunk name of {@code kotlin.collections.MapsKt}, over {@link tk5} pairs. */
public final class aj4 {
    private aj4() {
    }

    /** mapOf(vararg pairs), in pair order. */
    public static Map g(tk5... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (tk5 pair : pairs) {
            map.put(pair.k, pair.l);
        }
        return map;
    }

    /** plus: the entries of the first map, then those of the second. */
    public static LinkedHashMap h(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    /** toMap over a list of pairs. */
    public static Map j(List pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.size());
        for (Object pair : pairs) {
            map.put(((tk5) pair).k, ((tk5) pair).l);
        }
        return map;
    }
}
