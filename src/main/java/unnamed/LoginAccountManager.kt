package unnamed

import android.webkit.CookieManager

/** The login module's accounts on the device, as a finished web login registers them. */
class LoginAccountManager(val repository: AccountRegistry) {
    /** The active account, or null when none is signed in. */
    fun getCurrentAccount(): AccountInfo? =
        repository.storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }
}

/** The device's accounts of the login module ([storage]) and the auth domain's cookies. */
class AccountRegistry(
    val storage: AccountStorage,
    val cookieStore: AuthCookieStore,
    private val context: AccountContext,
    private val bridge: AccountBridge,
) {
    /**
     * Adds the signed-in account as the active one; the account active before it becomes
     * inactive. Returns false when the Android account could not be made or written.
     */
    suspend fun addAccount(
        account: AccountModel,
        activeAccount: AccountModel?,
        cookies: List<String>,
        onAccountRegistered: suspend (AccountModel) -> Unit,
    ): Boolean {
        val androidAccount = android.accounts.Account(account.userId, context.accountType)
        if (!context.accountManager.addAccountExplicitly(androidAccount, null, null)) return false
        context.accountManager.setUserData(androidAccount, "", account.userNo.toString())
        context.accountManager.setUserData(androidAccount, "account.domainId", account.domainId.toString())
        return register(account, activeAccount, onAccountRegistered)
    }

    /** Writes a repeat login over the stored account with the same user and domain. */
    suspend fun updateAccount(
        existingAccount: AccountModel,
        account: AccountModel,
        activeAccount: AccountModel?,
        cookies: List<String>,
        onAccountRegistered: suspend (AccountModel) -> Unit,
    ): Boolean = register(account, activeAccount?.takeIf { it != existingAccount }, onAccountRegistered)

    private suspend fun register(
        account: AccountModel,
        previousActive: AccountModel?,
        onAccountRegistered: suspend (AccountModel) -> Unit,
    ): Boolean {
        if (previousActive != null && previousActive.userNo != account.userNo) {
            bridge.updateAccount(previousActive.withStatus(AccountType.INACTIVE))
        }
        if (!bridge.updateAccount(account)) return false
        onAccountRegistered(account)
        return true
    }

    private fun AccountModel.withStatus(status: AccountType) = AccountModel(
        status, state, loginType, lastUpdate, userNo, domainId, tenantId, userId, isTemp, isGuest, cookies
    )
}

/** Reads the login module's Android accounts. */
class AccountStorage(private val bridge: AccountBridge) {
    fun getAccounts(): List<AccountModel> = bridge.getAccounts().filterIsInstance<AccountModel>()
}

/** The cookies of the auth server's domain, which a signed-in account keeps. */
class AuthCookieStore(val cookieManager: CookieManager, val domain: String)
