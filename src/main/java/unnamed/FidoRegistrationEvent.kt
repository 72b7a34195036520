package unnamed

/** Server refusals of a FIDO registration that the screen shows as alerts or messages. */
enum class FidoRegistrationEvent {
    /** EXCEEDING_MAX_DEVICE_NUM: too many devices are registered. */
    API_ERROR_ALERT,
    /** FIDO_REGISTRATION_SESSION_EXPIRED. */
    EXPIRED_ERROR_ALERT,
    /** ALREADY_REGISTERED_DEVICE_NAME. */
    ALREADY_REGISTER_ERROR_MSG,
}
