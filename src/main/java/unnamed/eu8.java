package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * Builds the client of the "AppSet.API" ({@link AppSetIdClient}); it keeps the builder's own
 * default, which makes no client.
 */
public final class eu8 extends Api.AbstractClientBuilder<Api.Client, ho.d.c> {
}
