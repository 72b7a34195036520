/*
 * Defines a client bound to one shared API descriptor, named "AppSet.API" and built once in the
 * static block from a new eu8 and ho.g. Each instance keeps the Context and availability object it
 * is given.
 */
package unnamed;

import android.content.Context;

public final class AppSetIdClient extends ht2<ho.d.c> {
    public static final ho<ho.d.c> API;
    public final Context context;
    public final jt2 availability;

    static {
        final ho.g clientKey = new ho.g<>();
        final eu8 clientBuilder = new eu8();
        API = new ho<>("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(final Context context, final jt2 availability) {
        super(context, AppSetIdClient.API, ho.d.a, ht2.a.c);
        this.context = context;
        this.availability = availability;
    }
}
