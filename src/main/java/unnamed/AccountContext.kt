package unnamed

import android.accounts.Account
import android.accounts.AccountManager

/** The Android accounts of one account type, as the account layer reads and writes them. */
class AccountContext(
    @JvmField val accountType: String,
    @JvmField val accountManager: AccountManager,
) {
    @JvmField
    val logger = AppLogger("one_auth")

    /** The account of this type whose user number and domain id match the record, else null. */
    fun findAccount(record: AccountRecord): Account? =
        accountManager.getAccountsByType(accountType).firstOrNull { account ->
            accountManager.getUserData(account, "") == record.userNo &&
                accountManager.getUserData(account, "account.domainId") == record.domainId
        }
}
