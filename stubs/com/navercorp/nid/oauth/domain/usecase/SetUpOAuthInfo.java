package com.navercorp.nid.oauth.domain.usecase;

/** Stand-in for the social login SDK's use case that keeps the last sign-in error. */
public final class SetUpOAuthInfo {
    private String lastErrorCode;
    private String lastErrorDescription;

    public void setUpLastErrorInfo(String errorCode, String errorDescription) {
        this.lastErrorCode = errorCode;
        this.lastErrorDescription = errorDescription;
    }
}
