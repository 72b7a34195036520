package com.navercorp.nid.oauth.domain.usecase;

import com.navercorp.nid.oauth.domain.repository.OAuthRepository;

/** Stand-in for the social login SDK's use case that reads the client settings. */
public final class GetClientInfo {
    public final OAuthRepository repository;

    public GetClientInfo(OAuthRepository repository) {
        this.repository = repository;
    }
}
