/*
 * Reads text lines from a file stream through its own 8192-byte buffer, splitting on LF and
 * dropping a CR that sits directly before it. pos and end mark the unread bytes in buffer.
 * readLine serves a line straight from the buffer when it finds an LF there; otherwise it copies
 * bytes into a growing ByteArrayOutputStream while refilling. Reads and close all synchronize on
 * the stream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final FileInputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(FileInputStream stream, Charset charset) {
        // A null charset raises NullPointerException through throw null. Any charset not equal to
        // l38.a is rejected: f70.a receives the message, and if it returns, throw null raises a
        // NullPointerException.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(l38.a)) {
            f70.a("Unsupported encoding");
            throw null;
        } else {
            this.stream = stream;
            this.charset = charset;
            buffer = new byte[8192];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (stream) {
            // A second close finds buffer null and does nothing.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                // The buffer is refilled only when it is fully consumed; on the very first call
                // pos and end are both 0.
                if (pos >= end) {
                    int read = stream.read(buffer, 0, buffer.length);
                    // End of stream with no pending bytes ends reading with EOFException rather
                    // than returning null.
                    if (read == -1) {
                        throw new EOFException();
                    }

                    pos = 0;
                    end = read;
                }

                int i;
                for (i = pos; i != end; ++i) {
                    if (buffer[i] == (byte) 10) {
                        // Example: the bytes a, b, 13, 10 starting at pos 0 give i=3 and
                        // lineEnd=2, so the line is "ab" and pos moves to 4. The i != pos check
                        // stops a lone LF at pos from reading the byte before pos.
                        int lineEnd = i != pos && buffer[i - 1] == (byte) 13 ? i - 1 : i;
                        String res = new String(buffer, pos, lineEnd - pos, charset.name());
                        pos = i + 1;
                        return res;
                    }
                }

                // No LF remains in the buffer, so the remaining bytes go into out, sized with 80
                // bytes of spare room, and reading continues across refills. toString drops one
                // trailing CR because a CR can end one chunk while its LF starts the next.
                ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                    @Override
                    public String toString() {
                        int length = count;
                        if (length > 0 && buf[length - 1] == (byte) 13) {
                            length--;
                        }

                        try {
                            return new String(buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while (true) {
                    out.write(buffer, pos, end - pos);
                    // Setting end to -1 before the read means a later readLine refills if this
                    // read throws or hits EOF, so bytes already copied into out are not served
                    // again.
                    end = -1;
                    int read = stream.read(buffer, 0, buffer.length);
                    // EOF in the middle of a line throws and discards the partial line in out, so
                    // a final line without an LF is never returned.
                    if (read == -1) {
                        throw new EOFException();
                    }

                    pos = 0;
                    end = read;

                    for (i = pos; i != end; ++i) {
                        if (buffer[i] == (byte) 10) {
                            // Only the bytes before the LF are added; toString removes a CR that
                            // ends them.
                            if (i != pos) {
                                out.write(buffer, pos, i - pos);
                            }

                            pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }
}
