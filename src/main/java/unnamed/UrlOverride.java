package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a WebViewClient method that decides whether the WebView loads a URL itself. */
@Retention(RetentionPolicy.SOURCE)
public @interface UrlOverride {
}
