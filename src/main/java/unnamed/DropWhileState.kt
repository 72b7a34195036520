package unnamed

/** Whether a dropWhile collector has seen its first value that fails the predicate. */
class DropWhileState {
    var matched: Boolean = false
}
