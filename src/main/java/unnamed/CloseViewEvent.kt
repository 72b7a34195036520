package unnamed

/** Asks the screen to close. */
enum class CloseViewEvent {
    CLOSE_VIEW,
}
