/*
 * Wraps a blocking socket as a byte source and byte sink that move data directly between pooled
 * buffer segments and the socket's streams. Every blocking call is bracketed by the side's timeout
 * watch: enter before, exit after, and a true result from exit turns the outcome into a timeout
 * exception. The two sides share closeState so that each may be closed independently with a
 * half-close, and whichever side closes second closes the whole socket; cancel closes the socket
 * at once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketConnection implements RawSocket {
    public final Socket socket;
    /**
     * 0 == open, 1 == sink closed, 2 == source closed, 3 == both closed.
     */
    public final AtomicInteger closeState;
    public final SocketSource source;
    public final SocketSink sink;

    public final class SocketSource implements ByteSource {
        public final InputStream inputStream;
        public final SocketTimeoutWatch timeout;

        /**
         * Needs the outer socket already assigned, which the outer constructor does before
         * creating this object.
         */
        public SocketSource() throws IOException {
            Socket socket = SocketConnection.this.socket;
            inputStream = socket.getInputStream();
            timeout = new SocketTimeoutWatch(socket);
        }

        @Override
        public final long read(SegmentBuffer buffer, long byteCount) {
            try {
                // A zero-byte request returns immediately without checking the timeout or touching
                // the buffer.
                if (byteCount == 0L) {
                    return 0L;
                }
                if (byteCount >= 0L) {
                    SocketTimeoutWatch timeout = this.timeout;
                    timeout.throwIfReached();
                    // Gets a tail segment with room for at least one byte; the read is capped by
                    // the space left in that 8192-byte segment, so asking for 10000 bytes when the
                    // tail already holds 100 reads at most 8092.
                    BufferSegment tail = buffer.writableSegment(1);
                    int min = (int) Math.min(byteCount, 8192 - tail.limit);
                    int read;
                    try {
                        timeout.enter();
                        try {
                            try {
                                read = inputStream.read(tail.data, tail.limit, min);
                            } catch (IOException e) {
                                // An I/O error during a timed-out wait is reported as a timeout,
                                // keeping the original error as cause.
                                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                        // A read that finished but ran past the deadline still fails as a timeout,
                        // and the bytes read are not counted into the buffer.
                        if (timeout.exit()) {
                            throw timeout.newTimeoutException(null);
                        }
                    } catch (AssertionError e2) {
                        // A known platform AssertionError from a socket-name lookup is turned into
                        // an IOException so callers see an ordinary I/O failure; any other
                        // AssertionError is rethrown.
                        if (AndroidSocketQuirks.isGetsocknameError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
                    if (read == -1) {
                        // At end of stream a tail segment holding no data is unlinked and returned
                        // to the pool, so the buffer keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            buffer.head = tail.pop();
                            BufferPool.recycle(tail);
                        }
                        return -1L;
                    }
                    // The bytes now live in the segment, so both the segment limit and the buffer
                    // size grow by the count read.
                    tail.limit += read;
                    buffer.size += read;
                    return read;
                }
                ArgChecks.fail(StringConcat.of("byteCount < 0: ", byteCount));
                return 0L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void close() {
            try {
                SocketConnection connection = SocketConnection.this;
                SocketTimeoutWatch timeout = this.timeout;
                timeout.enter();
                boolean closedHere = false;
                try {
                    try {
                        AtomicInteger closeState = connection.closeState;
                        Socket socket = connection.socket;
                        int newState;
                        while (true) {
                            // Compare-and-set loop: if the source bit is already set another close
                            // got there first, and newState 0 tells this caller to do nothing;
                            // otherwise the bit is set atomically, retrying only when a concurrent
                            // change raced in.
                            int state = closeState.get();
                            if ((state & 2) != 0) {
                                newState = 0;
                                break;
                            }
                            newState = state | 2;
                            if (closeState.compareAndSet(state, newState)) {
                                break;
                            }
                        }
                        // Only the caller that marked the source closed shuts it down;
                        // once both sides are closed the socket itself is closed.
                        if (newState != 0) {
                            if (newState != 3) {
                                if (!socket.isClosed() && !socket.isInputShutdown()) {
                                    try {
                                        // Half-closes the input so the sink may keep writing;
                                        // sockets that reject shutdownInput get their input stream
                                        // closed instead.
                                        socket.shutdownInput();
                                    } catch (UnsupportedOperationException unused) {
                                        inputStream.close();
                                    }
                                    closedHere = true;
                                }
                            } else {
                                // State 3 means the sink was closed earlier, so this close
                                // releases the whole socket.
                                socket.close();
                                closedHere = true;
                            }
                        }
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // A timeout is reported only if this call actually shut something down.
                if (timeout.exit() && closedHere) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final IoTimeout timeout() {
            return timeout;
        }

        @Override
        public final String toString() {
            return "source(" + SocketConnection.this.socket + ")";
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final class SocketSink implements ByteSink {
        public final OutputStream outputStream;
        public final SocketTimeoutWatch timeout;

        public SocketSink() throws IOException {
            Socket socket = SocketConnection.this.socket;
            outputStream = socket.getOutputStream();
            timeout = new SocketTimeoutWatch(socket);
        }

        @Override
        public final void write(SegmentBuffer source, long byteCount) {
            try {
                // Rejects a negative count or one larger than the bytes the buffer holds.
                Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0) {
                    SocketTimeoutWatch timeout = this.timeout;
                    timeout.throwIfReached();
                    BufferSegment head = source.head;
                    // Writes at most what remains in the head segment; for 5000 bytes over
                    // segments holding 3000 and 4000, the loop writes 3000, pops the first
                    // segment, then writes 2000 from the next.
                    int min = (int) Math.min(byteCount, head.limit - head.pos);
                    timeout.enter();
                    try {
                        try {
                            outputStream.write(head.data, head.pos, min);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    // Consumption is recorded only after the write and deadline check succeed, so
                    // a failed write leaves the buffer unchanged.
                    head.pos += min;
                    byteCount -= min;
                    source.size -= min;
                    // A drained head segment is unlinked and recycled so the next pass starts on
                    // unread data.
                    if (head.pos == head.limit) {
                        source.head = head.pop();
                        BufferPool.recycle(head);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void close() {
            try {
                OutputStream outputStream = this.outputStream;
                SocketConnection connection = SocketConnection.this;
                SocketTimeoutWatch timeout = this.timeout;
                timeout.enter();
                boolean closedHere = false;
                try {
                    try {
                        AtomicInteger closeState = connection.closeState;
                        Socket socket = connection.socket;
                        int newState;
                        while (true) {
                            int state = closeState.get();
                            if ((state & 1) != 0) {
                                newState = 0;
                                break;
                            }
                            newState = state | 1;
                            if (closeState.compareAndSet(state, newState)) {
                                break;
                            }
                        }
                        // Only the caller that marked the sink closed shuts it down;
                        // once both sides are closed the socket itself is closed.
                        if (newState != 0) {
                            if (newState != 3) {
                                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                    // Flushes before the half-close so buffered bytes reach the
                                    // peer.
                                    outputStream.flush();
                                    try {
                                        socket.shutdownOutput();
                                    } catch (UnsupportedOperationException unused) {
                                        outputStream.close();
                                    }
                                    closedHere = true;
                                }
                            } else {
                                // State 3 means the source was closed earlier, so this close
                                // releases the whole socket.
                                socket.close();
                                closedHere = true;
                            }
                        }
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit() && closedHere) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void flush() {
            try {
                SocketTimeoutWatch timeout = this.timeout;
                timeout.enter();
                try {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // A flush that finishes after the deadline still fails as a timeout.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final IoTimeout timeout() {
            return timeout;
        }

        @Override
        public final String toString() {
            return "sink(" + SocketConnection.this.socket + ")";
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public SocketConnection(Socket socket) throws IOException {
        this.socket = socket;
        // The socket and state must be set before the two sides are built, since their
        // constructors read the socket and their close methods read this state.
        this.closeState = new AtomicInteger();
        this.source = new SocketSource();
        this.sink = new SocketSink();
    }

    @Override
    public final ByteSink getSink() {
        return this.sink;
    }

    @Override
    public final void cancel() throws IOException {
        // Closes the socket without updating closeState, so later close calls on either side still
        // record their own state change.
        this.socket.close();
    }

    @Override
    public final ByteSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        String obj = this.socket.toString();
        return obj;
    }
}
