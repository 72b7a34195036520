package unnamed

/** Another name of [FidoRegistrationResponseRequest]. */
typealias FidoRegistrationRequest = FidoRegistrationResponseRequest
