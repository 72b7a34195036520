package unnamed

/** Writes the device's accounts into the share-account list. */
class QueryHandler(
    val accountBridge: AccountBridge,
    val entryFilter: EntryFilter,
) {
    fun update() {
        for (account in accountBridge.getAccounts().filterIsInstance<AccountModel>()) {
            entryFilter.deleteMatching(
                ShareAccountDto(account.userId, "${account.userNo}-${account.domainId}", account.lastUpdate, account.cookies, false)
            )
        }
    }
}
