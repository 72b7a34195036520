package unnamed;

/** The scope whose flag {@link SetFlagAction} sets. */
public class FlagScope {
    public boolean enabled;
}
