package unnamed

/** A key whose values have type [T]. */
internal interface KeyRef<T>
