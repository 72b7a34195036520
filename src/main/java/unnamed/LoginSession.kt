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

    fun isLoggedIn(): Boolean = getAccount() != null

    fun removeAccount(account: AccountInfo) {
        removeShareAccountsUseCase.remove(account)
        deleteShareAccountUseCase.delete(account)
    }

    fun hasShareAccounts(): Boolean = deepLinkRequestUseCase.entryFilter.toItems().isNotEmpty()

    /** Nothing is held between screens; the accounts live in the AccountManager. */
    fun release() {}

    suspend fun migrate() {
        updateShareAccountsUseCase.update()
    }
}
