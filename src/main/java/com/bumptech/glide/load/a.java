/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or type
 * and returns the first answer that is not the "unknown" value (-1 or ImageType.UNKNOWN). A stream
 * that cannot mark is first wrapped in a RecyclableBufferedInputStream. The stream is then marked
 * once and reset after every parser call, so each parser starts from the same byte. ByteBuffer
 * input is rewound to position 0 instead.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ArrayPool;
import unnamed.ByteBufferUtil;
import unnamed.RecyclableBufferedInputStream;

public final class a
{
    /**
     * Returns -1 for a null stream, an empty parser list, or when every parser reports -1. A
     * parser's IOException still propagates, but only after the finally block has reset the
     * stream.
     */
    public static int a(final ArrayList list, InputStream stream, final ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // allow up to 5 MB to be read before each parser rewinds the stream
        stream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final int orientation;
            try {
                orientation = ((ImageHeaderParser)list.get(i)).getOrientation(stream, arrayPool);
            } finally {
                stream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
    
    /**
     * Uses the same mark-and-reset scheme as the orientation lookup, but getType is called without
     * the array pool.
     */
    public static ImageType b(final ArrayList list, InputStream stream, final ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageType type;
            try {
                type = ((ImageHeaderParser)list.get(i)).getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
    
    public static ImageType c(final ArrayList list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        // No wrapping or mark is needed here; the finally block forces the position back to 0
        // after each parser, even one that throws.
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageType type;
            try {
                type = ((ImageHeaderParser)list.get(i)).getType(byteBuffer);
            } finally {
                final AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
                // rewind so the next parser reads from the start
                ((Buffer) byteBuffer).position(0);
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
