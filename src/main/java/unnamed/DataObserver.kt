package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each value to [onChanged]. */
class DataObserver<T>(private val onChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        onChanged.invoke(value)
    }
}
