package unnamed

import android.accounts.Account
import com.belmevik.workslogin.model.Error

/** Told of an error of an account's session. */
interface LoginErrorCallback {
    fun reportError(account: Account?, error: Error)

    fun canHandle(account: Account?): Boolean?
}
