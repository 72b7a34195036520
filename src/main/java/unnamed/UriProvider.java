package unnamed;

/** The URI provider that {@link ImportParams} carries. */
public class UriProvider {
}
