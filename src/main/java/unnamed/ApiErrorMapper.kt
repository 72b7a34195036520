package unnamed

/**
 * Maps Play-services API failures to exceptions; Fido2ApiClient keeps the real mapper, so this
 * one only stands in the client's constructor.
 */
class ApiErrorMapper
