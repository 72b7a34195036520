package unnamed;

/** Gives the Cookie header for NTracker requests, or null for none. */
public interface CookieProvider {
    String getCookie();
}
