package com.navercorp.nid.oauth.activity;

import kotlin.Lazy;

/** Stand-in for the social login SDK's OAuth intent; its builder holds the OAuth repository. */
public final class NidOAuthIntent {
    private NidOAuthIntent() {
    }

    public static final class Builder {
        public final Lazy a;

        public Builder(Lazy repository) {
            this.a = repository;
        }
    }
}
