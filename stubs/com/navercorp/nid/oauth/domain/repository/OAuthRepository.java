package com.navercorp.nid.oauth.domain.repository;

/** Stand-in for the social login SDK's store of its OAuth settings. */
public interface OAuthRepository {
}
