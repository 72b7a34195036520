package unnamed;

/** Gives the cookie the app's requests carry. */
public interface CookieSource {
    String getCookie();
}
