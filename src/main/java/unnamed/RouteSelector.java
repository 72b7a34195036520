/*
 * Resolves the list of proxies to try for an address's URL and reports whether any route remains
 * to try. A URL without a host gets the single NO_PROXY entry; otherwise the address's proxy
 * selector decides.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final u6 address;
    public final bf6 routeDatabase;
    public final a46 call;
    public final boolean tunnel;
    public List<? extends Proxy> proxies;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    /**
     * index is a cursor into routes and starts at 0.
     */
    public static final class RouteList {
        public int index;
        public final ArrayList routes;

        public RouteList(ArrayList routes) {
            this.routes = routes;
        }
    }

    public RouteSelector(u6 address, bf6 routeDatabase, a46 call, boolean tunnel) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.tunnel = tunnel;
        // ry1.k is only the initial value; every constructor branch replaces it.
        this.proxies = ry1.k;
        this.failedRoutes = new ArrayList();
        v13 url = address.h;
        // getClass() here and below throws NullPointerException when call.n is null.
        call.n.getClass();
        URI uri = url.i();
        if (uri.getHost() == null) {
            this.proxies = gj8.k(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull = null;
            try {
                proxiesOrNull = address.g.select(uri);
            } catch (IllegalArgumentException unused) {
            }
            // A selector that throws IllegalArgumentException, returns null or returns an empty
            // list also falls back to NO_PROXY; a non-empty result goes through gj8.j.
            this.proxies = (proxiesOrNull == null || proxiesOrNull.isEmpty()) ? gj8.k(new Proxy[]{Proxy.NO_PROXY}) : gj8.j(proxiesOrNull);
        }
        this.nextProxyIndex = 0;
        this.call.n.getClass();
    }

    public final boolean hasNextRoute() {
        // True while untried proxies remain, or after they run out while failedRoutes is
        // non-empty. For example, with 2 proxies, nextProxyIndex 2 and no failed routes, the
        // result is false.
        if (this.nextProxyIndex >= this.proxies.size()) {
            if (!this.failedRoutes.isEmpty()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
