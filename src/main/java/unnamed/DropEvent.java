package unnamed;

/** A drag-and-drop event of Compose, which FidoStateHandler's drop visit takes and does not keep. */
public class DropEvent {
}
