package unnamed

/** Tells what a typed login ID is: an e-mail style ID or a phone number (ASCII or full-width digits). */
class DomainValidator {
    companion object {
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val PHONE = Regex("^\\+?[0-9０-９][0-9０-９\\- ]*$")

        @JvmStatic
        fun isEmail(text: String?): Boolean = text != null && EMAIL.matches(text.trim())

        @JvmStatic
        fun isPhone(text: String?): Boolean = text != null && PHONE.matches(text.trim())

        /** Whether the text is a phone number (the step-1 text watcher's check). */
        @JvmStatic
        fun matches(text: String?): Boolean = isPhone(text)

        @JvmStatic
        fun isValid(text: String?): Boolean = isEmail(text) || isPhone(text)

        @JvmStatic
        fun normalizeEmail(text: String): String = text.trim().lowercase()
    }
}

/** isValid on a validator the view model keeps. */
fun DomainValidator.isValid(text: String?): Boolean = DomainValidator.isValid(text)
