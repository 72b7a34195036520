package unnamed

/** An event of a drag gesture. */
interface DragEvent {
    /** The drag has started. */
    interface DragStarted : DragEvent
}
