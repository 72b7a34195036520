package unnamed;

import java.io.InputStream;

/** Glide's buffered stream whose buffer comes from an {@link ArrayPool}. */
public class RecyclableBufferedInputStream extends com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
