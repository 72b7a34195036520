package unnamed;

import java.net.URI;

import okhttp3.HttpUrl;

/** The shrunk name of OkHttp's {@link HttpUrl}: {@code i} gives it as a URI. */
public final class v13 {
    public final HttpUrl url;

    public v13(HttpUrl url) {
        this.url = url;
    }

    public URI i() {
        return this.url.uri();
    }
}
