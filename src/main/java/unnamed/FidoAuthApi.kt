package unnamed

/** The FIDO side of the account layer: the configuration its registrations belong to. */
class FidoAuthApi(val config: OneAuthConfiguration)
