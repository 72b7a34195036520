package unnamed

/** One pointer press: when it happened and where (x and y packed into a Long). */
class PressState(val timestamp: Long, val position: Long)
