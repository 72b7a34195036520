package unnamed

/**
 * What the FIDO screen (FidoAuthFragment) is asked to show, read through SwitchAction: start the
 * FIDO flow again, the expired-request dialog, the removed-device dialog, or the FIDO error dialog.
 */
enum class FidoEvent {
    START_FIDO_FLOW,
    APPROVE_EXPIRED,
    REMOVED_DEVICE,
    FIDO_ERROR,
}
