package unnamed;

/** The data transport's global metrics: its storage use ({@link wa7}). */
public final class ps2 {
    public final wa7 storageMetrics;

    public ps2(wa7 storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
