package unnamed

/** What the step-1 continue action found the typed ID to be. */
sealed class LoginIdType {
    object Blank : LoginIdType()
    object Unknown : LoginIdType()
    class Email(@JvmField val value: String) : LoginIdType()
    class Phone(@JvmField val value: String) : LoginIdType()
    class Invalid(@JvmField val value: Int) : LoginIdType()
}
