package unnamed;

/** The values of a {@link ThemeOverrides} map. */
public class pd3 {
}
