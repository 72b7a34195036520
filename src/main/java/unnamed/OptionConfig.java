package unnamed;

/** The settings a {@link TextOptionHolder} carries. */
public class OptionConfig {
}
