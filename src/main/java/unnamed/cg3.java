package unnamed;

/** What an {@link az} hands its work on to. */
public class cg3 {
}
