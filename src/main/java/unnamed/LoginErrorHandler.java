package unnamed;

import android.accounts.Account;

public final class LoginErrorHandler implements LoginErrorCallback {

    @Override
    public void reportError(Account account, com.belmevik.workslogin.model.Error error) {
        if (account == null) {
            return;
        }
        LoginManager loginManager = LoginManager.Companion.getInstance(account);
        loginManager.listener.onError(account, error.getMessage());
    }

    @Override
    public Boolean canHandle(Account account) {
        return true;
    }

}
