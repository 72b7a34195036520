package unnamed

import androidx.compose.runtime.MutableState

/** A value holder that can be written: Compose's [MutableState]. */
typealias MutableValueHolder<T> = MutableState<T>
