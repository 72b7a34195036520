/*
 * Builds login and join URLs from a Configuration: the auth server base URL, a mobile login-page
 * URL with query parameters, and a product-specific join URL. Each URL carries a language chosen
 * from the first five supported locale codes, and the join URL also carries the default time zone
 * ID. A static path check compares two URLs' paths and logs any exception instead of throwing it.
 * Instances only read their configuration, so the methods can be called in any order.
 */
package unnamed;

import android.net.Uri;

import com.belmevik.workslogin.config.AliceAlias;
import com.belmevik.workslogin.config.Configuration;
import com.belmevik.workslogin.config.JoinInfo;
import com.belmevik.workslogin.config.url.AliceServerUrl;
import com.belmevik.workslogin.config.url.AuthServerUrl;
import com.belmevik.workslogin.config.url.JoinGsaasServerUrl;
import com.belmevik.workslogin.config.url.JoinNcpServerUrl;

import java.util.Locale;
import java.util.TimeZone;

public final class LoginUrlBuilder {
    /**
     * Shared logger; containsOnlyPath reads its tag when logging a parse failure.
     */
    public static final Logger3 logger = new Logger3("Login");
    public final Configuration configuration;

    public LoginUrlBuilder(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * The base URL for the stored configuration; buildLoginUrl$default appends the
     * login/device/mobile path and its query to this.
     */
    public final String getAuthUrl() {
        return new AuthServerUrl(this.configuration).getUrl();
    }

    /**
     * Returns "" when there is no join info or when the product is neither NW nor LW. For NW it
     * returns the JoinGsaasServerUrl base plus the path kr/cookie, whose "to" parameter holds the
     * JoinNcpServerUrl URL tagged from=nw_gsaas; both arguments are ignored. For LW it returns the
     * JOIN alias URL with lang, timezone and from, plus campaignNo and inviteCode. For LW both
     * arguments must be non-null, since their length is read.
     */
    public final String buildJoinUrl(String campaignNo, String inviteCode) {
        String[] supportedLocales = LocaleCodes.SUPPORTED_LOCALES;
        Configuration configuration = this.configuration;
        JoinInfo joinInfo = configuration.getJoinInfo();
        String targetUrl = "";
        if (joinInfo != null) {
            Configuration.Product product = configuration.getProduct();
            // Used only when no supported code is found in the device locale string.
            String fallbackLanguage = "en_US";
            String matchedLocale = null;
            if (product == Configuration.Product.NW) {
                Uri.Builder buildUpon = Uri.parse(new JoinGsaasServerUrl(configuration).getUrl()).buildUpon();
                String locale = Locale.getDefault().toString();
                // Takes the first of the first five supported codes that StringSearch.contains
                // finds in the default locale's string form; later entries are not checked once
                // one matches.
                for (int i = 0; i < 5; i++) {
                    String candidate = supportedLocales[i];
                    if (StringSearch.contains(locale, candidate, false)) {
                        matchedLocale = candidate;
                        break;
                    }
                }
                if (matchedLocale != null) {
                    fallbackLanguage = matchedLocale;
                }
                String id = TimeZone.getDefault().getID();
                // The two path segments are appended before any query parameter, so they come
                // before the "?" in the result.
                Uri.Builder cookieBuilder = buildUpon.appendPath("kr").appendPath("cookie");
                switch (configuration.getProduct()) {
                    case NW:
                        // Inside the NW branch this switch supplies the nested target URL; any
                        // other product value leaves targetUrl empty.
                        targetUrl = Uri.parse(new JoinNcpServerUrl(configuration).getUrl()).buildUpon().appendQueryParameter("from", "nw_gsaas").toString();
                        break;
                    default:
                        break;
                }
                // Uri.Builder encodes each value, so the whole nested target URL travels as one
                // "to" parameter, followed by the time zone, the language and the join info's
                // from-code.
                return cookieBuilder.appendQueryParameter("to", targetUrl).appendQueryParameter("WORKS_JOIN_TIMEZONE", id).appendQueryParameter("WORKS_JOIN_LANGUAGE", fallbackLanguage).appendQueryParameter("WORKS_JOIN_FROM", joinInfo.getFromCode()).toString();
            }
            if (configuration.getProduct() == Configuration.Product.LW) {
                Uri.Builder buildUpon2 = Uri.parse(new AliceServerUrl(configuration, AliceAlias.JOIN).getUrl()).buildUpon();
                String locale2 = Locale.getDefault().toString();
                for (int i = 0; i < 5; i++) {
                    String candidate = supportedLocales[i];
                    if (StringSearch.contains(locale2, candidate, false)) {
                        matchedLocale = candidate;
                        break;
                    }
                }
                // Same lookup as detectLanguage, falling back to en_US.
                String language = matchedLocale != null ? matchedLocale : fallbackLanguage;
                String id2 = TimeZone.getDefault().getID();
                Uri.Builder joinBuilder = buildUpon2.appendQueryParameter("lang", language).appendQueryParameter("timezone", id2).appendQueryParameter("from", joinInfo.getFromCode());
                // An empty campaign number or invite code is left out rather than sent as a blank
                // parameter.
                if (campaignNo.length() > 0) {
                    joinBuilder.appendQueryParameter("campaignNo", campaignNo);
                }
                if (inviteCode.length() > 0) {
                    joinBuilder.appendQueryParameter("inviteCode", inviteCode);
                }
                return joinBuilder.toString();
            }
        }
        // Reached when joinInfo is null or the product matches neither branch.
        return "";
    }

    /** The in-app login page of the ID (with its country code for phone numbers, and the ID-only flag). */
    public static String buildLoginUrl(LoginUrlBuilder loginUrlBuilder, String loginParam, String countryCode, boolean idOnly) {
        // With mask 4, only the external-browser flag takes its default. The result therefore
        // never carries isExternalBrowser or appType, while countryCode and idOnly pass through as
        // given.
        return buildLoginUrl$default(loginUrlBuilder, loginParam, countryCode, idOnly, 4);
    }

    /**
     * Set bits in the mask replace arguments with defaults: bit 2 nulls countryCode, bit 4 turns
     * the external-browser parameters off, and bit 8 forces isIdOnly to false. For example, mask 0
     * with idOnly true yields auth/login/device/mobile with loginParam, language and serviceCode,
     * then isExternalBrowser=true with appType, then isIdOnly=true. countryCode and mdmCode are
     * added only when present.
     */
    public static String buildLoginUrl$default(LoginUrlBuilder loginUrlBuilder, String loginParam, String countryCode, boolean idOnly, int mask) {
        if ((mask & 2) != 0) {
            countryCode = null;
        }
        boolean externalBrowser = (mask & 4) == 0;
        boolean isIdOnly = (mask & 8) != 0 ? false : idOnly;
        String authUrl = loginUrlBuilder.getAuthUrl();
        String language = detectLanguage();
        Configuration configuration = loginUrlBuilder.configuration;
        String serviceCode = configuration.getServiceCode();
        Uri.Builder appendQueryParameter = Uri.parse(authUrl).buildUpon().appendPath("login").appendPath("device").appendPath("mobile").appendQueryParameter("loginParam", loginParam).appendQueryParameter("language", language).appendQueryParameter("serviceCode", serviceCode);
        // countryCode is sent only when it is non-null and non-empty.
        if (!(countryCode == null || countryCode.length() == 0)) {
            appendQueryParameter.appendQueryParameter("countryCode", countryCode);
        }
        if (externalBrowser) {
            appendQueryParameter.appendQueryParameter("isExternalBrowser", "true").appendQueryParameter("appType", configuration.getAppType());
        }
        if (isIdOnly) {
            appendQueryParameter.appendQueryParameter("isIdOnly", "true");
        }
        String mdmCode = configuration.getMdmCode();
        // mdmCode is left out when it is null or when StringChecks.isBlank reports it blank.
        if (!(mdmCode == null || StringChecks.isBlank(mdmCode))) {
            appendQueryParameter.appendQueryParameter("mdmCode", mdmCode);
        }
        return appendQueryParameter.toString();
    }

    /**
     * Scans the first five supported locale codes in order and returns the first one that
     * StringSearch.contains finds in the default locale's string. If none match, it returns en_US.
     */
    public static String detectLanguage() {
        String locale = Locale.getDefault().toString();
        String[] supportedLocales = LocaleCodes.SUPPORTED_LOCALES;
        int index = 0;
        String match;
        while (true) {
            if (index >= 5) {
                match = null;
                break;
            }
            match = supportedLocales[index];
            if (StringSearch.contains(locale, match, false)) {
                break;
            }
            index++;
        }

        if (match == null) {
            return "en_US";
        }
        return match;
    }

    /**
     * Returns true when url's path starts with otherUrl's path according to
     * StringChecks.startsWith. Returns false when either path is null or when parsing throws,
     * since exceptions are logged at WARN and never rethrown.
     */
    public static boolean containsOnlyPath(String url, String otherUrl) {
        boolean result = false;
        LogLevel logLevel = LogLevel.WARN;
        try {
            String path = Uri.parse(url).getPath();
            if (path != null) {
                String otherPath = Uri.parse(otherUrl).getPath();
                if (otherPath != null) {
                    result = StringChecks.startsWith(path, otherPath, false);
                }
            }
        } catch (RuntimeException e) {
            // RuntimeException and other exceptions are logged with different messages. Each log
            // call is itself guarded, so a failure while logging only prints a stack trace and the
            // method still returns false.
            String tag = logger.tag;
            try {
                if (Logger3.isEnabled(logLevel)) {
                    Logger3.log(logLevel, tag, e, "[WorksLoginSDK] RuntimeException containsOnlyPath");
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            String tag = logger.tag;
            try {
                if (Logger3.isEnabled(logLevel)) {
                    Logger3.log(logLevel, tag, e3, "[WorksLoginSDK] Exception containsOnlyPath");
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        return result;
    }
}
