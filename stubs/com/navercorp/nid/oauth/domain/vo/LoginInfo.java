package com.navercorp.nid.oauth.domain.vo;

/** Stand-in for the social login SDK's sign-in answer: its code and state, or its error. */
public final class LoginInfo {
    private final String code;
    private final String state;
    private final String errorCode;
    private final String errorDescription;

    public LoginInfo(String code, String state, String errorCode, String errorDescription) {
        this.code = code;
        this.state = state;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
