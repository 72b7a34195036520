/*
 * Obtains the shared CookieManager and checks that the configured product is one of five accepted
 * values.
 */
package unnamed;

import android.webkit.CookieManager;

import com.belmevik.workslogin.config.Configuration;

public final class WebCookieInitializer {
    public final CookieManager cookieManager;

    public WebCookieInitializer(Configuration configuration) {
        CookieManager instance = CookieManager.getInstance();
        this.cookieManager = instance;
        switch (configuration.getProduct()) {
            case LW:
            case NW:
            case NCS:
            case GOV:
            case PPP:
                return;
            // Any other product raises through NoBranchMatched; the throw null after it ends the
            // constructor should raise return.
            default:
                // unknown product
                NoBranchMatched.raise();
                throw null;
        }
    }
}
