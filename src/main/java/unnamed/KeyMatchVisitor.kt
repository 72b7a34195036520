package unnamed

/** Visits key/value pairs one at a time. */
internal interface KeyMatchVisitor {
    fun <T> visit(key: KeyRef<T>, value: T)
}
