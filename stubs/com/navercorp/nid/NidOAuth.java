package com.navercorp.nid;

import android.content.Context;

import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode;
import com.navercorp.nid.oauth.util.NidOAuthCallback;

/**
 * Stand-in for the social login SDK's entry (com.navercorp.nid, which no registry here serves):
 * it holds no session, so asking it to sign in again ends in onFailure.
 */
public final class NidOAuth {
    public static final NidOAuth INSTANCE = new NidOAuth();

    private NidOAuth() {
    }

    /** Asks the user again for the permissions the app needs; the stand-in has no provider. */
    public static void repromptPermissions(Context context, NidOAuthCallback callback) {
        callback.onFailure("sdk_execution_error", "no social login provider here");
    }

    /** The signed-in user's access token; the stand-in has no session, so none. */
    public String getAccessToken() {
        return null;
    }

    /** Why the last sign-in failed: there is no provider here. */
    public NidOAuthErrorCode getLastErrorCode() {
        return NidOAuthErrorCode.SDK_EXECUTION_ERROR;
    }

    public String getLastErrorDescription() {
        return null;
    }
}
