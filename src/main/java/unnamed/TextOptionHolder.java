package unnamed;

/**
 * Mutable holder with public fields and no validation of their values.
 */
public final class TextOptionHolder {
    public String title;
    public String subtitle;
    public String description;
    public OptionConfig config;
    public boolean enabled;

}
