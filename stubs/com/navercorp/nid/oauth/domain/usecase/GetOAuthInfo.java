package com.navercorp.nid.oauth.domain.usecase;

import com.navercorp.nid.oauth.domain.repository.OAuthRepository;

/** Stand-in for the social login SDK's use case that reads the OAuth settings. */
public final class GetOAuthInfo {
    public final OAuthRepository repository;

    public GetOAuthInfo(OAuthRepository repository) {
        this.repository = repository;
    }
}
