package unnamed

/** Deletes an account from the device: its Android account goes. */
class DeleteHandler(
    val accountBridge: AccountBridge,
    val entryFilter: EntryFilter,
    val fidoAuthApi: FidoAuthApi,
) {
    fun delete(account: AccountInfo): Boolean = accountBridge.deleteAccount(account)
}
