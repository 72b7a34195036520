package com.navercorp.nid.oauth.activity;

import android.app.Activity;
import android.content.Intent;

import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode;
import com.navercorp.nid.oauth.domain.usecase.SetUpOAuthInfo;
import com.navercorp.nid.oauth.domain.vo.LoginInfo;

/**
 * Stand-in for the social login SDK's sign-in activity (com.navercorp.nid, which no registry here
 * serves): it ends with the error it is given; with no provider here, a code never signs in.
 */
public class NidOAuthBridgeActivity extends Activity {
    private final SetUpOAuthInfo setUpOAuthInfo = new SetUpOAuthInfo();

    /** Keeps the last sign-in error. */
    public SetUpOAuthInfo getSetUpOAuthInfo() {
        return setUpOAuthInfo;
    }

    /** Ends the sign-in with this error (extras oauth_error_code, oauth_error_desc). */
    public void finishWithErrorResult(NidOAuthErrorCode errorCode) {
        finishWithErrorResult(new Intent()
                .putExtra("oauth_error_code", errorCode.getCode())
                .putExtra("oauth_error_desc", errorCode.getDescription()));
    }

    /** Ends the sign-in with the error extras of this intent. */
    public void finishWithErrorResult(Intent data) {
        setResult(RESULT_CANCELED, data);
        finish();
    }

    /** Exchanges the sign-in's code for a token; the stand-in has no provider to ask. */
    public void login(LoginInfo loginInfo) {
        finishWithErrorResult(NidOAuthErrorCode.SDK_EXECUTION_ERROR);
    }
}
