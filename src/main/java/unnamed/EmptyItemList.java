package unnamed;

import java.util.List;

/** The empty list that a failed share-account read returns. */
public final class EmptyItemList {
    public static final List INSTANCE = ry1.k;

    private EmptyItemList() {
    }
}
