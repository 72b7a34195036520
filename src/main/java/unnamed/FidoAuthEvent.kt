package unnamed

/**
 * Events of the FIDO screens: AuthCompleted/AuthExpired come from the login SDK to the activity,
 * the others from the view model to FidoAuthFragment.
 */
enum class FidoAuthEvent {
    AuthCompleted,
    AuthExpired,
    DONE,
    DONE_WITH_RESULT,
    START_FIDO_FLOW,
    SHOW_REG_UNSET_DIALOG
}
