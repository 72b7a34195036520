package unnamed;

/** Receives the name of a route. */
public interface RouteListener {
    Object onRoute(String name);
}
