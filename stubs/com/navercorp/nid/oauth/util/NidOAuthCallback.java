package com.navercorp.nid.oauth.util;

/** Stand-in for the social login SDK's result callback. */
public interface NidOAuthCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorDescription);
}
