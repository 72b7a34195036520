package unnamed;

/** The shrunk name of one entry of a navigation event history. */
public class od5 {
}
