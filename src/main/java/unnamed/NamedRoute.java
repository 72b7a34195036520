package unnamed;

/** A route known by its name. */
public final class NamedRoute {
    public final String name;

    public NamedRoute(String name) {
        this.name = name;
    }
}
