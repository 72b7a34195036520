package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Byte buffer helpers: the one temporary array they share between reads. */
public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private ByteBufferUtil() {
    }
}
