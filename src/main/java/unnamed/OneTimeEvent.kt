package unnamed

/** A value for one observer: [getContentIfNotHandled] hands it out once, then gives null. */
class OneTimeEvent<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
