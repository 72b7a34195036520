package unnamed;

/**
 * 쿠키를 제공하지 않는 기본 {@link CookieProvider}
 */
public final class NullCookieProvider implements CookieProvider {
    // Nullable
    @Override
    public final String getCookie() {
        // With null, buildHeaders builds no Cookie pair for non-anonymous events.
        return null;
    }
}
