package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** A Play services API; {@link Client} is its client, with the scopes it connects with. */
public final class ServiceApi {
    private ServiceApi() {
    }

    public interface Client extends Api.Client {
        Set<Scope> getConnectionScopes();
    }
}
