package unnamed;

import java.util.List;

/** A list written as "[a, b]". */
public final class ListFormat {
    private ListFormat() {
    }

    public static String joinAll(List<?> list) {
        return list.toString();
    }
}
