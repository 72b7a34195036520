package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.Set;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WebViewInfo {
    public static final Set<String> ALLOWED_SCHEMES = ArrayUtil.toSet(new String[]{"http", "https"});

    /**
     * Returns "package version (code=N), model" for the active WebView provider, or "unknown" when
     * none is reported.
     */
    public static String describeWebView() {
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        if (currentWebViewPackage == null) {
            return "unknown";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(currentWebViewPackage.packageName);
        sb.append(" ");
        sb.append(currentWebViewPackage.versionName);
        sb.append(" (code=");
        sb.append(currentWebViewPackage.getLongVersionCode());
        sb.append("), ");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    /**
     * True only for absolute http or https URIs whose lowercased host ends in ".portal.example" or
     * in ".whalespace.io", the host of the app's own pages and cookies (MainActivity).
     * Null, blank or unparseable input gives false.
     */
    public static boolean isTrustedUrl(String url) {
        try {
            String scheme;
            String host;
            boolean result = false;
            if (url == null || StringsKt.isBlank(url)) {
                return false;
            }
            URI uri = null;
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
            }
            // Retry with the URL-decoded form when the raw value is not an absolute URI
            if (uri == null || !uri.isAbsolute()) {
                try {
                    String decoded = URLDecoder.decode(url, Charsets.UTF_8.name());
                    decoded.getClass();
                    URI decodedUri = null;
                    try {
                        decodedUri = new URI(decoded);
                    } catch (URISyntaxException e) {
                    }
                    if (decodedUri != null && decodedUri.isAbsolute()) {
                        uri = decodedUri;
                    } else {
                        // A relative raw parse is dropped too. A malformed percent escape throws
                        // IllegalArgumentException and leaves uri unchanged.
                        uri = null;
                    }
                } catch (IllegalArgumentException e) {
                }
            }
            if (uri != null && (scheme = uri.getScheme()) != null) {
                // Locale.ROOT keeps lowercasing independent of the device language.
                Locale locale = Locale.ROOT;
                String lowerCaseScheme = scheme.toLowerCase(locale);
                lowerCaseScheme.getClass();
                String rawHost = uri.getHost();
                if (rawHost != null && (host = rawHost.toLowerCase(locale)) != null && ALLOWED_SCHEMES.contains(lowerCaseScheme) && (host.endsWith(".portal.example") || host.endsWith(".whalespace.io"))) {
                    result = true;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** describeWebView under the name MainActivity uses. */
    public static String getWebViewVersion() {
        return describeWebView();
    }

    /** isTrustedUrl under the name MainActivity uses. */
    public static boolean isAllowedUrl(String url) {
        return isTrustedUrl(url);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
