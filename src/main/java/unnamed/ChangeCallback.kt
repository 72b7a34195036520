package unnamed

/** The function a [FunctionObserver] forwards each observed value to. */
typealias ChangeCallback = (Any?) -> Unit
