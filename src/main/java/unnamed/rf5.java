package unnamed;

/** One tag of a {@link RouteTagMap}: its key {@code k} and value {@code m}. */
public class rf5 {
    public String k;
    public String m;
}
