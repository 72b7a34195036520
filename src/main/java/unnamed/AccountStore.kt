package unnamed

/**
 * The signed-in account as the login info screen reads and rewrites it: [accountData]'s value is
 * the active account, and setting it writes the account back to the device's accounts.
 */
class AccountStore(private val finder: ActiveItemFinder) {
    val accountData = AccountData()

    fun getCurrentAccount(): AccountInfo? = finder.findActive()

    inner class AccountData {
        var value: AccountInfo?
            get() = finder.findActive()
            set(account) {
                if (account is AccountModel) finder.source.updateAccount(account)
            }
    }
}

/** This account with its temporary-ID flag set to [isTempId]. */
fun AccountInfo.copy(isTempId: Boolean): AccountInfo = AccountModel(
    accountType, state, loginType, lastUpdate, userNo, domainId, tenantId, userId, isTempId, isGuest, cookies,
)

/** The user number under the name the login info calls use. */
val AccountInfo.accountNo: Long get() = userNo

/** The domain id, which the login-info call takes as its service code. */
val AccountInfo.serviceCode: Int get() = domainId
