package unnamed;

/** Where a {@link LocationInfo} came from. */
public class LocationSource {
}
