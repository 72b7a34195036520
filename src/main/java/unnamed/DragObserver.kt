package unnamed

import androidx.compose.ui.geometry.Offset

/** Told of a gesture's first down and of its end. */
interface DragObserver {
    fun onDown(downPosition: Offset)

    fun onCancel()
}
