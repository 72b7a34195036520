package unnamed

/** The screen that [ActionViewModel] serves. */
class ActionScreen {
    /** An event the view model sends to the screen. */
    interface UiEvent
}
