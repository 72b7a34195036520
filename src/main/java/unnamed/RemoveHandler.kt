package unnamed

/** Removes signed-out accounts from the share-account list. */
class RemoveHandler(
    val accountBridge: AccountBridge,
    val entryFilter: EntryFilter,
    val fidoAuthApi: FidoAuthApi,
) {
    /** Marks the account's share entry as signed out; true when the store took it. */
    fun remove(account: AccountInfo): Boolean {
        val id = "${account.userNo}-${account.domainId}"
        val entry = entryFilter.toItems().filterIsInstance<ShareAccountDto>().firstOrNull { it.id == id } ?: return false
        return entryFilter.removeMatching(entry.copy(cookie = ""))
    }
}
