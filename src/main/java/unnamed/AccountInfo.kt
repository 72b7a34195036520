package unnamed

/**
 * A signed-in account as the login module hands it out (see AccountModel).
 */
interface AccountInfo {
    val accountType: AccountType
    val state: AccountState
    val loginType: ReasonType
    val lastUpdate: Long
    val userNo: Long
    val domainId: Int
    val tenantId: Int
    val userId: String
    val isTemp: Boolean
    val isGuest: Boolean
    val cookies: String

    /** The account's cookies under the name the token extension reads. */
    val cookie: String get() = cookies

    /** The push token sent with an API logout; empty when none. */
    val fcmToken: String get() = ""

    /** The account's name(s), one per line. */
    val accountName: String get() = userId
}
