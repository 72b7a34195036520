package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropTransferData;

/** The shrunk name of Compose's {@link DragAndDropTransferData}: the data a drag carries. */
public final class js1 {
    public final DragAndDropTransferData data;

    public js1(DragAndDropTransferData data) {
        this.data = data;
    }
}
