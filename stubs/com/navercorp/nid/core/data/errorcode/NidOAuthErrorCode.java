package com.navercorp.nid.core.data.errorcode;

/**
 * Stand-in for the social login SDK's error codes (com.navercorp.nid, which no registry here
 * serves): the code and its description.
 */
public enum NidOAuthErrorCode {
    NONE("", ""),
    SDK_EXECUTION_ERROR("sdk_execution_error", "no social login provider here"),
    CLIENT_USER_CANCEL("user_cancel", "the user cancelled the sign-in");

    private final String code;
    private final String description;

    NidOAuthErrorCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The error of this code: NONE for no code, SDK_EXECUTION_ERROR for a code this stand-in does not list. */
    public static NidOAuthErrorCode fromCode(String code) {
        if (code == null || code.isEmpty()) {
            return NONE;
        }
        for (NidOAuthErrorCode value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return SDK_EXECUTION_ERROR;
    }
}
