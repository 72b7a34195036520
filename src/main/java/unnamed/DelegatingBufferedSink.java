/*
 * Collects writes in an in-memory SegmentBuffer and passes them to a wrapped sink in whole
 * segments, so small writes are batched. Each write first checks the closed flag and appends to
 * the buffer. It then calls emitCompleteSegments, which sends only the bytes in full segments and
 * keeps the partly filled tail. flush and close push that tail too, and close also closes the
 * wrapped sink and marks this sink closed, after which writes and flush fail. outputStream exposes
 * the same buffer through a java.io stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class DelegatingBufferedSink implements BufferedByteSink {
    /**
     * buffer() exposes this object directly. Bytes a caller puts in it move downstream only on the
     * next emit, flush or close.
     */
    public final SegmentBuffer buffer = new SegmentBuffer();
    /**
     * Set only by close. Once true, every write, flush and emit goes to the failure path.
     */
    public boolean closed;
    public final ByteSink sink;

    public DelegatingBufferedSink(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public SegmentBuffer buffer() {
        return this.buffer;
    }

    @Override
    public BufferedByteSink write(byte[] source) throws IOException {
        if (!this.closed) {
            this.buffer.write(source, 0, source.length);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public BufferedByteSink write(byte[] source, int offset, int byteCount) throws IOException {
        if (!this.closed) {
            this.buffer.write(source, offset, byteCount);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        PipelineKt.fail("closed".toString());
    }

    @Override
    public BufferedByteSink writeUtf8(String string) throws IOException {
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public BufferedByteSink writeByteString(ImmutableBytes byteString) throws IOException {
        if (!this.closed) {
            this.buffer.write(byteString);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public int write(ByteBuffer source) throws IOException {
        if (!this.closed) {
            // Returns the number of bytes the buffer took from the ByteBuffer, not how many were
            // sent downstream.
            int write = this.buffer.write(source);
            emitCompleteSegments();
            return write;
        }
        PipelineKt.fail("closed".toString());
        return 0;
    }

    @Override
    public BufferedByteSink writeDecimalLong(long value) throws IOException {
        if (!this.closed) {
            this.buffer.writeDecimalLong(value);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public IoTimeout timeout() {
        // This layer adds no timeout of its own.
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public OutputStream outputStream() {
        return new OutputStream() {
            @Override
            public void close() {
                // Closing the stream closes this sink and, through it, the wrapped sink.
                DelegatingBufferedSink.this.close();
            }

            @Override
            public void flush() throws IOException {
                DelegatingBufferedSink owner = DelegatingBufferedSink.this;
                // After close, the stream's flush does nothing, whereas its writes fail.
                if (!owner.closed) {
                    owner.flush();
                }
            }

            @Override
            public String toString() {
                return DelegatingBufferedSink.this + ".outputStream()";
            }

            @Override
            public void write(byte[] data, int offset, int byteCount) throws IOException {
                DelegatingBufferedSink owner = DelegatingBufferedSink.this;
                if (!owner.closed) {
                    owner.buffer.write(data, offset, byteCount);
                    owner.emitCompleteSegments();
                    return;
                }
                IoErrors.fail("closed");
            }

            @Override
            public void write(int b) throws IOException {
                DelegatingBufferedSink owner = DelegatingBufferedSink.this;
                if (!owner.closed) {
                    // Only the low 8 bits of b are kept, as the OutputStream contract requires.
                    owner.buffer.writeByte((byte) b);
                    owner.emitCompleteSegments();
                    return;
                }
                IoErrors.fail("closed");
            }
        };
    }

    @Override
    public long readAll(ReadableSource source) throws IOException {
        long total = 0;
        while (true) {
            // Requests up to 8192 bytes at a time into the buffer until the source returns -1,
            // then returns the total. For example, a 20000-byte source returns 20000. The closed
            // check happens only in emitCompleteSegments, after a chunk has been read. A source
            // that is not a StreamingSource fails the cast.
            long read = ((StreamingSource) source).read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink writeByte(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeByte(value);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public BufferedByteSink writeShort(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeShort(value);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public BufferedByteSink writeInt(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeInt(value);
            return emitCompleteSegments();
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    @Override
    public void flush() throws IOException {
        if (!this.closed) {
            // Unlike emitCompleteSegments, this also sends the partly filled tail, then flushes
            // the wrapped sink so everything written so far reaches it.
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
            this.sink.flush();
            return;
        }
        PipelineKt.fail("closed".toString());
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void close() {
        Throwable error;
        // A second close does nothing. The wrapped sink is closed even if writing the tail failed.
        // The first error wins and is rethrown only after closed is set, so this sink counts as
        // closed even when closing throws.
        if (!this.closed) {
            Throwable writeError = null;
            try {
                if (this.buffer.size > 0) {
                    this.sink.write(this.buffer, this.buffer.size);
                }
            } catch (Throwable th) {
                writeError = th;
            }
            try {
                this.sink.close();
                error = writeError;
            } catch (Throwable th) {
                if (writeError == null) {
                    writeError = th;
                }
                error = writeError;
            }
            this.closed = true;
            if (error != null) {
                throw sneakyThrow(error);
            }
        }
    }

    // Hands buffered complete segments to the underlying sink
    public final BufferedByteSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            // Counts only the bytes in filled segments, so a trailing partial segment stays
            // buffered. When the count is zero, nothing is sent.
            long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
            if (completeSegmentByteCount > 0) {
                this.sink.write(this.buffer, completeSegmentByteCount);
            }
            return this;
        }
        PipelineKt.fail("closed".toString());
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared. The return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
