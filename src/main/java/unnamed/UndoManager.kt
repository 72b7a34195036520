package unnamed

/** Maps an offset of the original text to the shown text. */
interface UndoManager {
    fun mapOffset(offset: Int): Int
}
