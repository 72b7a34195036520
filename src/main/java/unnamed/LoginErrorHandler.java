/*
 * Reports login errors to the listener of the account's LoginManager and ignores a null account.
 * canHandle returns true for every account.
 */
package unnamed;

import android.accounts.Account;

public final class LoginErrorHandler implements LoginErrorCallback {

    @Override
    public void reportError(Account account, com.belmevik.workslogin.model.Error error) {
        if (account == null) {
            return;
        }
        // The LoginManager is looked up per account, and only the error's message reaches its
        // listener.
        LoginManager loginManager = LoginManager.Companion.getInstance(account);
        loginManager.listener.onError(account, error.getMessage());
    }

    @Override
    public Boolean canHandle(Account account) {
        return true;
    }

    /** Whether the login info screen may open the share-account list: the app shares accounts. */
    public boolean showShareAccounts(android.app.Activity activity) {
        return LoginManager.Companion.getInstance(activity).getConfiguration().getSupportShareAccount();
    }

}
