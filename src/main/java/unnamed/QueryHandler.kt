package unnamed

/**
 * Writes the device's user accounts into the share-account list; the store's own group account
 * (WorksAccount/<type>/<role>, which holds the list) is no user and stays out.
 */
class QueryHandler(
    val accountBridge: AccountBridge,
    val entryFilter: EntryFilter,
) {
    fun update() {
        val store = entryFilter.shareAccountStore
        for (account in accountBridge.getAccounts().filterIsInstance<AccountModel>().filterNot { store.isValidGroupName(it.userId) }) {
            entryFilter.deleteMatching(
                ShareAccountDto(account.userId, "${account.userNo}-${account.domainId}", account.lastUpdate, account.cookies, false)
            )
        }
    }
}
