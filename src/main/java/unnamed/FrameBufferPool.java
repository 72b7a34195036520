package unnamed;

/**
 * A pool of preview frame buffers of one class (cameraview's frame manager). {@link BufferPool} is
 * the byte-segment pool and takes no buffer class, so the preview pool extends this one.
 */
public abstract class FrameBufferPool<T> {
    public final Class<T> bufferClass;
    public int poolSize;
    public int bufferLength;
    public Callback callback;

    public FrameBufferPool(int count, Class<T> bufferClass) {
        this.poolSize = count;
        this.bufferClass = bufferClass;
    }

    /** Sizes count buffers for frames of the given size, at 12 bits per pixel (NV21). */
    public void prepareBuffers(int count, ExtraBundle bundle, Callback callback) {
        this.poolSize = count;
        this.bufferLength = bundle.width * bundle.height * 12 / 8;
        this.callback = callback;
    }

    /** Fails when the buffers were never prepared. */
    public void validate() {
        if (bufferLength == 0) {
            throw new IllegalStateException("Buffers are not prepared.");
        }
    }

    /** Takes back a buffer; reuse says whether it may go round again. */
    public abstract void recycle(Object obj, boolean reuse);

    /** Told about the prepared buffers. */
    public interface Callback {
    }
}
