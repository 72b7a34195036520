package com.navercorp.nid.oauth.domain.usecase;

/**
 * Stand-in for the social login SDK's use case that keeps the last sign-in error: one per process,
 * as the SDK keeps it in its own storage, so that NidOAuth answers with it.
 */
public final class SetUpOAuthInfo {
    private static String lastErrorCode;
    private static String lastErrorDescription;

    public void setUpLastErrorInfo(String errorCode, String errorDescription) {
        lastErrorCode = errorCode;
        lastErrorDescription = errorDescription;
    }

    /** The code of the last sign-in error, or null when none was kept. */
    public static String getLastErrorCode() {
        return lastErrorCode;
    }

    /** The description of the last sign-in error, or null when none was kept. */
    public static String getLastErrorDescription() {
        return lastErrorDescription;
    }
}
