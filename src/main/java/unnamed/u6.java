package unnamed;

import java.net.ProxySelector;

/** The shrunk name of OkHttp's address of a server: {@code h} its URL, {@code g} its proxy selector. */
public final class u6 {
    public final v13 h;
    public final ProxySelector g;

    public u6(v13 url, ProxySelector proxySelector) {
        this.h = url;
        this.g = proxySelector;
    }
}
