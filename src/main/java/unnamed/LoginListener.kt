package unnamed

import android.accounts.Account

/** The host app's listener of the login module's account errors. */
fun interface LoginListener {
    fun onError(account: Account, message: String)
}
