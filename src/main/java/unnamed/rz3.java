package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.List;

/** The shrunk name of Compose foundation's {@link LazyListLayoutInfo}: {@code p} is its visible items. */
public interface rz3 extends LazyListLayoutInfo {
    default List<LazyListItemInfo> p() {
        return getVisibleItemsInfo();
    }
}
