package unnamed;

/** The data transport's storage use: bytes used and the most allowed. */
public final class wa7 {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public wa7(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
