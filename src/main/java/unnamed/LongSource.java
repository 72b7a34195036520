/*
 * A FloatSource whose start time begins as PackedBounds.create(0, 0, 0, 0, 15) and whose delegate
 * wraps this object.
 */
package unnamed;

public final class LongSource extends FloatSource {
    public final DensityScope source;
    public long startTime;

    public LongSource(DensityScope source) {
        this.source = source;
        this.startTime = PackedBounds.create(0, 0, 0, 0, 15);
        this.delegate = new SourceDelegate(this);
    }

    @Override
    public final int indexOf(Float value) {
        // Adds nothing and forwards to FloatSource.
        return super.indexOf(value);
    }
}
