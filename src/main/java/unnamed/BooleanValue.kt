package unnamed

/**
 * The capture screen's state: auto capture on or off, and whether the window is in multi-window
 * mode.
 */
data class BooleanValue(val autoCapture: Boolean = true, val multiWindow: Boolean = false) {
    /** defaults: bit mask of the fields left at their defaults (autoCapture is given). */
    constructor(defaults: Int, autoCapture: Boolean) : this(autoCapture = autoCapture)
}
