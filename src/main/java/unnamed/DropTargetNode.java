package unnamed;

/**
 * A drag-and-drop target node of Compose (its DragAndDropNode is internal to the library), with
 * the two members FidoStateHandler's drop visit reads: whether it is attached, and the target it
 * is taking part in the running session with.
 */
public class DropTargetNode {
    public boolean attached;

    public Object activeTarget;
}
