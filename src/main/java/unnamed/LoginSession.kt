package unnamed

/** The login module's accounts: the active one, removal, share accounts and their migration. */
class LoginSession(
    val findSelectedAccountEntriesUseCase: ActiveItemFinder,
    val deepLinkRequestUseCase: DeepLinkRequest,
    val removeShareAccountsUseCase: RemoveHandler,
    val deleteShareAccountUseCase: DeleteHandler,
    val updateShareAccountsUseCase: QueryHandler,
    val fidoAuthApi: FidoAuthApi,
    val produceStorage: ProduceRepository,
) {
    /** The active account, or null when none is signed in. */
    fun getAccount(): AccountInfo? = findSelectedAccountEntriesUseCase.findActive()

    fun getCurrentAccount(): AccountInfo? = getAccount()

    fun currentAccount(): AccountInfo? = getAccount()

    fun isLoggedIn(): Boolean = getAccount() != null

    /** The active account, under the name the login info screen's logout uses. */
    fun getAccountInfo(): AccountInfo? = getAccount()

    /** The active account as the login info screen rewrites it. */
    val accountStore: AccountStore get() = AccountStore(findSelectedAccountEntriesUseCase)

    /** Whether the login info screen offers the share-account list: there are accounts to list. */
    fun isShareAccountEnabled(): Boolean = hasShareAccounts()

    fun removeAccount(account: AccountInfo) {
        removeShareAccountsUseCase.remove(account)
        deleteShareAccountUseCase.delete(account)
    }

    fun hasShareAccounts(): Boolean = deepLinkRequestUseCase.entryFilter.toItems().isNotEmpty()

    fun hasAccounts(): Boolean = hasShareAccounts()

    /** The share-account list, the account signed in here marked as selected. */
    fun getAccounts(): List<ShareAccountDto> {
        val active = getAccount()?.let { "${it.userNo}-${it.domainId}" }
        return deepLinkRequestUseCase.entryFilter.toItems().filterIsInstance<ShareAccountDto>()
            .map { it.copy(selected = it.id == active) }
    }

    /**
     * Takes the account with [id] off the share-account list, and its account off this device;
     * false when the list could not be written.
     */
    fun removeShareAccount(id: String): Boolean {
        val store = deepLinkRequestUseCase.entryFilter.shareAccountStore
        val group = store.getAccount() ?: return false
        val local = findSelectedAccountEntriesUseCase.source.getAccounts().filterIsInstance<AccountModel>()
            .firstOrNull { "${it.userNo}-${it.domainId}" == id }
        if (local != null) deleteShareAccountUseCase.delete(local)
        return store.setShareAccountList(group, ArrayList(store.getShareAccounts().filter { it.id != id }))
    }

    /** Nothing is held between screens; the accounts live in the AccountManager. */
    fun release() {}

    suspend fun migrate() {
        updateShareAccountsUseCase.update()
    }
}
