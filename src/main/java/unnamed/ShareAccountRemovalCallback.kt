package unnamed

import com.belmevik.worksshareaccount.ui.ShareAccountUiCallback

/** Removes an account from the share-account list for the list's screen. */
class ShareAccountRemovalCallback(
    private val repository: LoginSession,
    private val loginManager: LoginManager,
    private val activity: HostActivity,
) : ShareAccountUiCallback {
    override fun removeAccount(id: String, onResult: (Boolean) -> Unit) {
        onResult(repository.removeShareAccount(id))
    }
}
