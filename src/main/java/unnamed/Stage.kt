package unnamed

/**
 * Why a business card is scanned, passed in the extra "extra_key_purpose"; token is the reason
 * sent with the parse call.
 */
enum class Stage(val token: String) {
    DOMAIN_CREATION("domain_creation")
}

/** The purpose under the name the activity casts the extra to. */
typealias BusinessCardPurpose = Stage
