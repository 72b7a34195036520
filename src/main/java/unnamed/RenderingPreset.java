package unnamed;

/** A descriptor renderer built from locked {@link RenderOptions}. */
public final class RenderingPreset {
    public final RenderOptions options;

    public RenderingPreset(RenderOptions options) {
        this.options = options;
    }
}
