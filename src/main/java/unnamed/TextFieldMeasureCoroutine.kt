/*
 * Scrolls the text field so the cursor at the selection start is visible, using the current text
 * layout.
 */
package unnamed

class TextFieldMeasureCoroutine (
    private val textFieldState: SubtitleCollector,
    private val onTextLayoutHandler : Clipboard
) {

    suspend fun run() {
        val undoManager = textFieldState.undoManager
        val selection = textFieldState.currentValue().selection
        // The selection is packed into a long; its start is the high 32 bits.
        val selectionStart = (selection shr 32).toInt()
        val transformedStart = undoManager.mapOffset(selectionStart)
        val layoutResult = textFieldState.state?.layoutResult
        // Throws if there is no state or no layout result yet.
        val textLayoutResult = layoutResult!!.value
        val cursorRect = textLayoutResult.getCursorRect(
            transformedStart.coerceIn(0, textLayoutResult.layoutInput.text.text.length)
        )
        onTextLayoutHandler.bringIntoView(cursorRect)
    }

}
