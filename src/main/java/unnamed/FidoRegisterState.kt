package unnamed

/**
 * What the FIDO registration screen (FidoRegisterFragment) is told through AuthStateHandler: close,
 * start the registration again, or the server refused it for too many devices (EXCEEDING_MAX_DEVICE_NUM).
 */
enum class FidoRegisterState {
    CLOSE,
    START_REGISTRATION,
    API_ERROR_ALERT,
}
