package unnamed;

/** What a {@link TargetHolder} holds. */
public class Target {
}
