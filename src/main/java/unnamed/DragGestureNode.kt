package unnamed

/** A node that turns pointer input into drag start and cancel steps. */
interface DragGestureNode {
    suspend fun processDragStart(event: DragEvent.DragStarted?)

    suspend fun processDragCancel()
}
