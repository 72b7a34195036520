package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * The shrunk name of Play services' {@link Api} (a final class, so this holds one in {@code api}):
 * {@link d} its options, {@link d.c} the "no options" kind and {@link g} its client key.
 */
public final class ho<O extends Api.ApiOptions> {
    public final Api<O> api;

    public <C extends Api.Client> ho(String name, Api.AbstractClientBuilder<C, O> clientBuilder, g<C> clientKey) {
        this.api = new Api<>(name, clientBuilder, clientKey.key);
    }

    public interface d extends Api.ApiOptions {
        c a = new c();

        final class c implements d, Api.ApiOptions.NotRequiredOptions {
        }
    }

    public static final class g<C extends Api.Client> {
        public final Api.ClientKey<C> key = new Api.ClientKey<>();
    }
}
