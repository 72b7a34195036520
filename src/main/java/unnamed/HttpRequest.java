package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A POST to the collector: base URL and path, headers and a body that may be deflated. */
public final class HttpRequest {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final String TAG = "k32";

    public final String baseUrl;
    public final String path;
    public final Map<String, String> headers;
    public byte[] body;
    /** Bodies of at least this many bytes are sent deflated. */
    public final int compressThreshold = 1024;

    public HttpRequest(String baseUrl, String path, Map headers, String content) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.headers = headers;
        this.body = content.getBytes(CHARSET);
    }

    public final String getUrl() {
        return baseUrl + path;
    }
}
