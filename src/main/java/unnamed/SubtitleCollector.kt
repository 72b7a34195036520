package unnamed

/** A text field's state as its cursor handling reads it. */
interface SubtitleCollector {
    val undoManager: UndoManager
    val state: TextFieldState?

    fun currentValue(): Value

    /** The current value: its selection packed start-high, end-low. */
    interface Value {
        val selection: Long
    }
}
