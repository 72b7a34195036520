/*
 * Bridges the Naver login SDK's OAuth callback to one result function. Each SDK callback leads to
 * one invocation, carrying either the access token or a failure that wraps
 * NaverLoginClient.LoginException. A success counts only when NidOAuth returns a non-empty token.
 * Every failure is logged at warning level before the callback runs.
 */
package unnamed;

import com.navercorp.nid.NidOAuth;
import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode;
import com.navercorp.nid.oauth.util.NidOAuthCallback;

public final class NaverLoginCallback implements NidOAuthCallback {
    public final Func1<Outcome<String>, UnitValue> callback;

    public NaverLoginCallback(Func1<? super Outcome<String>, UnitValue> callback) {
        this.callback = (Func1<Outcome<String>, UnitValue>) (Func1) callback;
    }

    @Override
    public final void onSuccess() {
        NidOAuth auth = NidOAuth.INSTANCE;
        String accessToken = auth.getAccessToken();
        Func1<Outcome<String>, UnitValue> callback = this.callback;
        // A reported success with a null or empty token becomes a failure built from the SDK's
        // last error code and description.
        if (accessToken != null && accessToken.length() != 0) {
            callback.invoke(new Outcome<>(accessToken));
            return;
        }
        NidOAuthErrorCode errorCode = auth.getLastErrorCode();
        String errorDesc = auth.getLastErrorDescription();
        // Falls back to the error code's own description when the SDK gives none.
        if (errorDesc == null) {
            errorDesc = errorCode.getDescription();
        }

        LogLevel level = LogLevel.WARN;
        String tag = NaverLoginClient.LoginException.TAG;

        // Logging errors are caught and printed, so they cannot keep the failure from reaching the
        // callback.
        try {
            if (Logger3.isLoggable(level)) {
                Logger3.log(level, tag, null, "[WorksLoginSDK] Naver Login Failed : errorCode - " + errorCode.getCode() + ", errorDesc - " + errorDesc);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

        NaverLoginClient.LoginException failure = new NaverLoginClient.LoginException(errorCode.getCode(), errorDesc);
        Outcome.Failure wrapped = new Outcome.Failure(failure);
        callback.invoke(new Outcome<>(wrapped));
    }

    @Override
    public final void onFailure(String errorCode, String errorDesc) {
        LogLevel level = LogLevel.WARN;
        String tag = NaverLoginClient.LoginException.TAG;

        try {
            if (Logger3.isLoggable(level)) {
                Logger3.log(level, tag, null, "[WorksLoginSDK] Naver Login Failed : errorCode - " + errorCode + ", errorDesc - " + errorDesc);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

        NaverLoginClient.LoginException failure = new NaverLoginClient.LoginException(errorCode, errorDesc);
        Outcome.Failure wrapped = new Outcome.Failure(failure);
        Outcome<String> result = new Outcome<>(wrapped);
        this.callback.invoke(result);
    }
}
