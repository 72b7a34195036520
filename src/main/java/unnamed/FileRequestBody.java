/*
 * Streams the bytes readable from a file descriptor as an OkHttp request body with the given media
 * type. Each call to writeTo opens a new FileInputStream.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final FileDescriptor descriptor;

    public FileRequestBody(FileDescriptor descriptor, MediaType mediaType) {
        this.mediaType = mediaType;
        this.descriptor = descriptor;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream stream = new FileInputStream(descriptor);
        try {
            // Reads the stream to its end into the sink's buffer. On failure,
            // Closeables.closeSuppressed receives the stream and the error before the error is
            // rethrown.
            sink.buffer().writeAll(Okio.source(stream));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeSuppressed(stream, e);
            }
        }
        stream.close();

    }

    /**
     * One-shot, so OkHttp does not send this body a second time on retries.
     */
    @Override
    public boolean isOneShot() {
        return true;
    }
}
