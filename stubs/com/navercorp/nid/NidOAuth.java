package com.navercorp.nid;

import android.content.Context;

import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode;
import com.navercorp.nid.oauth.domain.usecase.SetUpOAuthInfo;
import com.navercorp.nid.oauth.util.NidOAuthCallback;

/**
 * Stand-in for the social login SDK's entry (com.navercorp.nid, which no registry here serves).
 * It reaches no provider: it holds the session a test signs in with {@link #signIn}; without one,
 * asking it to sign in again ends in onFailure.
 */
public final class NidOAuth {
    public static final NidOAuth INSTANCE = new NidOAuth();

    private static String accessToken;

    private NidOAuth() {
    }

    /** The session the provider's sign-in would leave: its access token (null signs out). */
    public static void signIn(String token) {
        accessToken = token;
    }

    /** Asks the user again for the permissions the app needs: succeeds with a session. */
    public static void repromptPermissions(Context context, NidOAuthCallback callback) {
        if (accessToken != null) {
            callback.onSuccess();
        } else {
            callback.onFailure("sdk_execution_error", "no social login provider here");
        }
    }

    /** Signs the app's client (these credentials) out of the provider: the session is dropped. */
    public static void logout(Object credentials) {
        accessToken = null;
    }

    /** The signed-in user's access token, or null without a session. */
    public String getAccessToken() {
        return accessToken;
    }

    /** Why the last sign-in failed: the error SetUpOAuthInfo kept (NONE when none was kept). */
    public NidOAuthErrorCode getLastErrorCode() {
        return NidOAuthErrorCode.fromCode(SetUpOAuthInfo.getLastErrorCode());
    }

    /** The description SetUpOAuthInfo kept with the last error, or null. */
    public String getLastErrorDescription() {
        return SetUpOAuthInfo.getLastErrorDescription();
    }
}
