package unnamed

/** The state of a core text field. */
interface CoreTextFieldState
