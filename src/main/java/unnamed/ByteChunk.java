package unnamed;

/** One pooled 8 KiB chunk of bytes, linked to its neighbours (kept by {@link BufferPool}). */
public final class ByteChunk {
    public final byte[] data;
    public int start;
    public int end;
    public boolean shared;
    public ByteChunk next;
    public ByteChunk previous;

    public ByteChunk() {
        this(new byte[8192], 0, 0, false);
    }

    public ByteChunk(byte[] data, int start, int end, boolean shared) {
        this.data = data;
        this.start = start;
        this.end = end;
        this.shared = shared;
    }
}
