package unnamed;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** A service client's settings: the account, the scopes it needs and the client's name. */
public final class ServiceClientSettings {
    public final Account account;
    public final Set<Scope> requiredScopes;
    public final String clientName;

    public ServiceClientSettings(Account account, Set<Scope> requiredScopes, String clientName) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.clientName = clientName;
    }
}
